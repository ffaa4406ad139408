package com.priroria.desktop.ui.float_dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Setter for the Int fields of DialogController.
 *  selector: 0=lowerBound, 1=minDelay, 2=maxDelay, 3=fallbackMin, 4=fallbackMax,
 *  5=minIndex, 6=maxIndex, any other=upperBound. */
public final class IntFieldSetter implements Function1 {
    public final int selector;
    public final DialogController target;

    public IntFieldSetter(DialogController target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int intValue = (Integer) value;
        switch (selector) {
            case 0: target.lowerBound = intValue; break;
            case 1: target.minDelay = intValue; break;
            case 2: target.maxDelay = intValue; break;
            case 3: target.fallbackMin = intValue; break;
            case 4: target.fallbackMax = intValue; break;
            case 5: target.minIndex = intValue; break;
            case 6: target.maxIndex = intValue; break;
            default: target.upperBound = intValue; break;
        }
        return Unit.INSTANCE;
    }
}
