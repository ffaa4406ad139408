package com.priroria.desktop.adapter;

import kotlin.jvm.functions.Function1;
import panel.ExtraBarViewHolder;

public final class FloatValueListener implements ExtraBarViewHolder {
    public final int index;
    public final QuickBarAdapter owner;

    public FloatValueListener(QuickBarAdapter owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onValueChanged(float f) {
        switch (this.index){
            case 0: {
                Function1 callback = owner.onPrimaryValueChanged;
                if (callback != null) {
                    callback.invoke(f);
                    return;
                }
                return;
            }
            default: {
                Function1 callback = owner.onSecondaryValueChanged;
                if (callback != null) {
                    callback.invoke(f);
                    return;
                }
                return;
            }
        }
    }
}
