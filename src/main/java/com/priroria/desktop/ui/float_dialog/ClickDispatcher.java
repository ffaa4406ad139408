package com.priroria.desktop.ui.float_dialog;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;

    public final FolderDialog dialog;

    public ClickDispatcher(FolderDialog folderDialog, int i) {
        this.kind = i;
        this.dialog = folderDialog;
    }

    @Override
    public final void onClick(View view) {
        FolderDialog folderDialog = this.dialog;
        switch (this.kind) {
            case 0:
                int flag = FolderDialog.FLAG;
                folderDialog.dismiss();
                return;
            case 1:
                int flag2 = FolderDialog.FLAG;
                folderDialog.handleClick();
                return;
            default:
                int flag3 = FolderDialog.FLAG;
                folderDialog.dismiss();
                return;
        }
    }
}
