package app.tasks2;

import binding.PipBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tyre value listener of {@link PipVehicleInfoView}: index 0-3 writes the pressure of one wheel, 4-7 its temperature.
 */
public final class IndexedClickListener implements Function1<String, Unit> {
    public final PipBinding binding;
    public final int index;

    public IndexedClickListener(PipBinding binding, int index) {
        this.binding = binding;
        this.index = index;
    }

    @Override
    public Unit invoke(String value) {
        switch (index) {
            case 0: binding.value1.setText(value); break;
            case 1: binding.value3.setText(value); break;
            case 2: binding.value2.setText(value); break;
            case 3: binding.value4.setText(value); break;
            case 4: binding.label1.setText(value); break;
            case 5: binding.label3.setText(value); break;
            case 6: binding.label2.setText(value); break;
            default: binding.label4.setText(value); break;
        }
        return Unit.INSTANCE;
    }
}
