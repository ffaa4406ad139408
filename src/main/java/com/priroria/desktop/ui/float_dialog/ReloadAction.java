package com.priroria.desktop.ui.float_dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Reload actions for SettingsDialog; every kind reloads the dialog. */
public final class ReloadAction implements Function0 {
    public final int kind;
    public final SettingsDialog owner;

    public ReloadAction(SettingsDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Unit r = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                owner.reload();
                return r;
            }
            case 1: {
                owner.reload();
                return r;
            }
            default: {
                owner.reload();
                return r;
            }
        }
    }
}
