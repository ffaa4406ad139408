package com.priroria.desktop.ui.float_dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Value setters for RegionCaptureDialog.
 *  - kind 0 sets width
 *  - any other kind sets height
 *  Both then clamp the sizes and update the layout. */
public final class SecondaryPositionUpdater implements Function1 {
    public final int kind;
    public final RegionCaptureDialog owner;

    public SecondaryPositionUpdater(RegionCaptureDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        int value = (Integer) o;
        switch (kind) {
            case 0:
                owner.width = value;
                owner.clampSizes();
                owner.updateLayout();
                return Unit.INSTANCE;

            default:
                owner.height = value;
                owner.clampSizes();
                owner.updateLayout();
                return Unit.INSTANCE;
        }
    }
}
