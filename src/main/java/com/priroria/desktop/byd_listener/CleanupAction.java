package com.priroria.desktop.byd_listener;

import com.priroria.desktop.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CleanupAction implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ BydListeningModel owner;
    public final int code;
    public final int value;
    public final String text;

    public CleanupAction(BydListeningModel owner, int code, int value, String text, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.code = code;
        this.value = value;
        this.text = text;
    }

    @Override // functions.Callback
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        BydListeningModel owner = this.owner;
        switch (kind) {
            case 0:
                if (owner.wiperListener != null) {
                    StringDecoder.decode(new byte[]{});
                }
                return unitValue;
            case 1:
                if (owner.otaListener != null) {
                    StringDecoder.decode(new byte[]{});
                }
                return unitValue;
            case 2:
                if (owner.powerListener != null) {
                    StringDecoder.decode(new byte[]{});
                    owner.powerListener.setBydStatus(code, value, text);
                }
                return unitValue;
            case 3:
                SettingCallbackU deviceCallback4 = owner.speedListener;
                return unitValue;
            default:
                if (owner.yunListener != null) {
                    StringDecoder.decode(new byte[]{});
                }
                return unitValue;
        }
    }
}
