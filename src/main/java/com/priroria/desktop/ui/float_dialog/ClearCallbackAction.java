package com.priroria.desktop.ui.float_dialog;

import com.priroria.desktop.utils.AppCenterStore;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearCallbackAction implements Function0 {
    public final int action;
    public final DockController settings;

    public ClearCallbackAction(DockController controller, int i) {
        this.action = i;

        this.settings = controller;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;

        DockController settings;

        switch (action) {
            case 0: {
                settings = this.settings;

                ArrayList list = settings.items;
                AppCenterStore.saveList(list);

                return result;
            }

            case 1: {
                settings = this.settings;

                settings.chargingWrapper = null;

                return result;
            }

            default: {
                settings = this.settings;

                if (settings.chargingWrapper != null) {
                    ChargingWrapper wrapper = settings.chargingWrapper;

                    wrapper.release();
                }

                settings.chargingWrapper = null;

                return result;
            }
        }
    }
}
