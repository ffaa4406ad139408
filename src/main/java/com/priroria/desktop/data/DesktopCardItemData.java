// One desktop / quick-panel card as the settings lists show it: its title, its store key and whether it is switched on.
package com.priroria.desktop.data;

public class DesktopCardItemData {
    private final String name;
    private final String key;
    private boolean state;

    public DesktopCardItemData(String name, String key, boolean state) {
        this.name = name;
        this.key = key;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public boolean isState() {
        return state;
    }

    public boolean getState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
