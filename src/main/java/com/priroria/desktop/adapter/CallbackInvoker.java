package com.priroria.desktop.adapter;

import functions.Callback;
import runtime.UnitValue;

public final class CallbackInvoker implements Callback {
    public final int index;
    public final SettingAdapter owner;


    public CallbackInvoker(SettingAdapter owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                Callback callback = owner.primaryAction;
                if (callback != null) {
                    callback.invoke();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Callback callback = owner.secondaryAction;
                if (callback != null) {
                    callback.invoke();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
