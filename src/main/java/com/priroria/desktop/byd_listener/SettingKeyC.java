// Hands a car command to the hub's setting, bodywork and instrument listeners (kind 0-2, in the order BydListeningModel.sendBydStatus runs them). Those devices are not part of the car stand-in and their command handling did not survive, so a command acts on nothing here.
package com.priroria.desktop.byd_listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingKeyC implements Function0 {
    public final int kind;
    public final BydListeningModel owner;

    public SettingKeyC(BydListeningModel owner, int code, int value, String text, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
