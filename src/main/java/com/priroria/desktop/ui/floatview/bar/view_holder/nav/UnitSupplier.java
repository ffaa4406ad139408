package com.priroria.desktop.ui.floatview.bar.view_holder.nav;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class UnitSupplier implements Function0 {
    public static final UnitSupplier PRIMARY = new UnitSupplier(0);
    public static final UnitSupplier SECONDARY = new UnitSupplier(1);
    public static final UnitSupplier TERTIARY = new UnitSupplier(2);
    public static final UnitSupplier THIRD = TERTIARY;
    public final int type;

    public UnitSupplier(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
            default:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
        }
    }
}
