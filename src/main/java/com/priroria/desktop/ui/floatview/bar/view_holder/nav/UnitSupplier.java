package com.priroria.desktop.ui.floatview.bar.view_holder.nav;

import functions.Callback;
import kotlinValues.UnitValue;

public final class UnitSupplier implements Callback {
    public static final UnitSupplier PRIMARY = new UnitSupplier(0);
    public static final UnitSupplier SECONDARY = new UnitSupplier(1);
    public static final UnitSupplier TERTIARY = new UnitSupplier(2);
    public final int type;

    public UnitSupplier(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
            default:
                return UnitValue.INSTANCE;
            case 1:
                return UnitValue.INSTANCE;
            case 2:
                return UnitValue.INSTANCE;
        }
    }
}
