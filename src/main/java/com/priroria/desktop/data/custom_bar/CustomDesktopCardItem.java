// One card of the desktop card list: its type says which card holder shows it; key and value are the card's
// setting key and content; a card shown in the floating map window (desktopMapFloat) is drawn blurred.
package com.priroria.desktop.data.custom_bar;

public class CustomDesktopCardItem {
    private final int type;
    private String key;
    private String value;
    private boolean desktopMapFloat;

    public CustomDesktopCardItem(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isDesktopMapFloat() {
        return desktopMapFloat;
    }

    public void setDesktopMapFloat(boolean desktopMapFloat) {
        this.desktopMapFloat = desktopMapFloat;
    }
}
