package callback;

import android.text.TextUtils;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.task.CustomTaskOperationListData;
import com.priroria.desktop.data.task.OperatorName2Value;

import binding.TaskInputItemBinding;
import binding.TaskNameItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import taskbase.BaseTaskViewHolder;

/**
 * The result of a rule step's editor, shown in the step's row. Kind 20: the text typed in DelayedActionDialog
 * (owner: the row, arg: its TaskInputItemBinding) is stored and shown. Kind 21: after OperatorPickerDialog the
 * default choice of the step (owner: the row's TaskNameItemBinding, arg: the row) is shown.
 */
public final class TaskEditCallback implements Function1<Object, Unit> {
    public final Object owner;
    public final int kind;
    public final Object arg;

    public TaskEditCallback(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Unit invoke(Object result) {
        if (kind == 20) {
            CustomTaskOperationListData data = ((BaseTaskViewHolder) owner).data;
            String input = (String) result;
            if (data != null) {
                data.setEditInputString(input);
            }
            ((TaskInputItemBinding) arg).valueText.setText(TextUtils.isEmpty(input) ? StringDecoder.decode(new byte[]{}) : input);
            return Unit.INSTANCE;
        }
        CustomTaskOperationListData data = ((BaseTaskViewHolder) arg).data;
        String name = null;
        if (data != null && data.getName2Value() != null) {
            for (OperatorName2Value choice : data.getName2Value()) {
                if (choice != null && choice.isDefault()) {
                    name = choice.getName();
                    break;
                }
            }
        }
        ((TaskNameItemBinding) owner).valueText.setText(name);
        return Unit.INSTANCE;
    }
}
