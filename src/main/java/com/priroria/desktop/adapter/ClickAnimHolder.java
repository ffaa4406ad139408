package com.priroria.desktop.adapter;

import com.priroria.desktop.data.ControlCenterTopItemData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ClickAnimHolder implements Function0 {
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
                Function2 callback = owner.onItemClick;
                if (callback != null) {
                    callback.invoke(this.$data.getKey(), null);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function2 callback = owner.onItemClick;
                if (callback != null) {
                    callback.invoke(this.$data.getKey(), null);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Function2 callback = owner.onItemClick;
                if (callback != null) {
                    callback.invoke(this.$data.getKey(), null);
                }
                return Unit.INSTANCE;
            }
            default: {
                Function2 callback = owner.onItemClick;
                if (callback != null) {
                    callback.invoke(this.$data.getKey(), null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
