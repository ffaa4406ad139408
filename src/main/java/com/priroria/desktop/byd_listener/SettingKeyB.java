// Hands a car command to the hub's sensor, multimedia, PM2.5, statistic, tyre, gearbox and radar listeners (kind 0-6; BydListeningModel.sendBydStatus runs kinds 2-6, then 0 and 1). The sensor, PM2.5 and radar listeners take no command of the app's.
package com.priroria.desktop.byd_listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingKeyB implements Function0 {
    public final int kind;
    public final BydListeningModel owner;
    public final int code;
    public final int value;
    public final String text;

    public SettingKeyB(BydListeningModel owner, int code, int value, String text, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.code = code;
        this.value = value;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                if (owner.multimediaListener != null) {
                    owner.multimediaListener.setBydStatus(code, value, text);
                }
                break;
            case 3:
                if (owner.statisticListener != null) {
                    owner.statisticListener.setBydStatus(code, value, text);
                }
                break;
            case 4:
                if (owner.tyreListener != null) {
                    owner.tyreListener.setBydStatus(code, value, text);
                }
                break;
            case 5:
                if (owner.gearboxListener != null) {
                    owner.gearboxListener.setBydStatus(code, value, text);
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
