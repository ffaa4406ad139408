// One node of the automation task tree (a task group or a task): its id and key, its name, the data it
// carries, whether the node is open (shown expanded, stored by upDataIsOpen) and whether it is ticked.
package com.priroria.desktop.adapter;

public class AdapterItem {
    public String id;
    public String key;
    public String name;
    public Object data;
    public Boolean isOpen;
    public boolean checked;

    public Boolean getOpenState() {
        return isOpen;
    }

    public void setOpenState(Boolean open) {
        isOpen = open;
    }
}
