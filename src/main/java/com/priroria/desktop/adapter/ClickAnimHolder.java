package com.priroria.desktop.adapter;

import com.priroria.desktop.data.ControlCenterTopItemData;

import functions.Callback;
import functions.Callback2;
import runtime.UnitValue;

public final class ClickAnimHolder implements Callback {
    public final int index;
    public final QuickBarAdapter owner;
    public final ControlCenterTopItemData $data;


    public ClickAnimHolder(QuickBarAdapter owner, ControlCenterTopItemData data, int index) {
        this.index = index;
        this.owner = owner;
        this.$data = data;
    }


    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                Callback2 callback = owner.onItemClick;
                if (callback != null) {
                    callback.invoke(this.$data.getKey(), null);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                Callback2 callback = owner.onItemClick;
                if (callback != null) {
                    callback.invoke(this.$data.getKey(), null);
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                Callback2 callback = owner.onItemClick;
                if (callback != null) {
                    callback.invoke(this.$data.getKey(), null);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Callback2 callback = owner.onItemClick;
                if (callback != null) {
                    callback.invoke(this.$data.getKey(), null);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
