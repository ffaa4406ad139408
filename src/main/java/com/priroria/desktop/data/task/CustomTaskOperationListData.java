// One condition or action of a task rule (read and written as JSON with Gson): its type (0 condition, else
// action), the action's type key, its unique id, its label, the text typed for it, the operator choices it
// offers and whether the "and/or" symbol is shown before it.
package com.priroria.desktop.data.task;

import java.util.List;

public class CustomTaskOperationListData {
    private int type;
    private String actionType;
    private String uuid;
    private String name;
    private String editInputString;
    private List<OperatorName2Value> name2Value;
    private boolean showOperationSymbol;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEditInputString() {
        return editInputString;
    }

    public void setEditInputString(String editInputString) {
        this.editInputString = editInputString;
    }

    public List<OperatorName2Value> getName2Value() {
        return name2Value;
    }

    public void setName2Value(List<OperatorName2Value> name2Value) {
        this.name2Value = name2Value;
    }

    public boolean getShowOperationSymbol() {
        return showOperationSymbol;
    }

    public void setShowOperationSymbol(boolean showOperationSymbol) {
        this.showOperationSymbol = showOperationSymbol;
    }
}
