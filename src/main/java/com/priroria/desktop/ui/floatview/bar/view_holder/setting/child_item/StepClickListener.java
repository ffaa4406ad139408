package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import android.view.View;

import bindings.SliderBinding;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import sliders.SliderView;

public final class StepClickListener implements View.OnClickListener {

    public final int direction;
    public final SliderBinding slider;

    public StepClickListener(SliderBinding slider, int i) {
        this.direction = i;

        this.slider = slider;
    }

    @Override
    public final void onClick(View v) {
        SliderBinding slider = this.slider;

        // Moves the slider by one step, clamped to its range
        switch (direction) {
            case 0: {
                SliderView valueSlider = slider.valueSlider;
                SliderView.applyValue(valueSlider,
                        RangesKt.coerceIn(MathKt.roundToInt(valueSlider.getValue()) - 1,
                                MathKt.roundToInt(valueSlider.getValueFrom()), MathKt.roundToInt(valueSlider.getValueTo())));
                return;
            }
            default: {
                SliderView valueSlider = slider.valueSlider;
                SliderView.applyValue(valueSlider,
                        RangesKt.coerceIn(MathKt.roundToInt(valueSlider.getValue()) + 1,
                                MathKt.roundToInt(valueSlider.getValueFrom()), MathKt.roundToInt(valueSlider.getValueTo())));
                return;
            }
        }
    }
}
