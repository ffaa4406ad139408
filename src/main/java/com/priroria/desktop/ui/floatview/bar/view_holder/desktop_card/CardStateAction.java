package com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardStateAction implements Function0 {
    public final int kind;
    public final DesktopCardController owner;

    public CardStateAction(DesktopCardController owner2, int kind) {
        this.kind = kind;
        this.owner = owner2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        DesktopCardController desktopCardController = this.owner;
        switch (this.kind) {
            case 0:
                desktopCardController.quickDialog = null;
                return unit;
            default:
                DesktopCardController.reportEvent(20109, desktopCardController.getCarInfo().getBackDoorSwitch() ? 3 : 1);
                return unit;
        }
    }
}
