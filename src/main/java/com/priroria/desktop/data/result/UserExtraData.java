package com.priroria.desktop.data.result;

public final class UserExtraData {

    private String oldAccessibility;

    private String recorder;

    private String uiNavFour;

    public final String getOldAccessibility() {
        return oldAccessibility;
    }

    public final String getRecorder() {
        return recorder;
    }

    public final String getUiNavFour() {
        return uiNavFour;
    }
}
