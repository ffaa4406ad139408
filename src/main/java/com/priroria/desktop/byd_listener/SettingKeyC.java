// Hands a car command to the hub's setting, bodywork and instrument listeners (kind 0-2, in the order BydListeningModel.sendBydStatus runs them).
package com.priroria.desktop.byd_listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingKeyC implements Function0 {
    public final int kind;
    public final BydListeningModel owner;
    public final int code;
    public final int value;
    public final String text;

    public SettingKeyC(BydListeningModel owner, int code, int value, String text, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.code = code;
        this.value = value;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                if (owner.settingListener != null) {
                    owner.settingListener.setBydStatus(code, value, text);
                }
                break;
            case 1:
                if (owner.bodyworkListener != null) {
                    owner.bodyworkListener.setBydStatus(code, value, text);
                }
                break;
            default:
                if (owner.instrumentListener != null) {
                    owner.instrumentListener.setBydStatus(code, value, text);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
