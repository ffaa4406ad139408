package com.priroria.desktop.ui.float_dialog;

import android.view.View;

import com.priroria.desktop.App;

import unnamed.UiUtils;
import app.tasks.StringFormatter;

public final class DialogSizeLayoutListener implements View.OnLayoutChangeListener {
    public final FolderDialog owner;

    public DialogSizeLayoutListener(FolderDialog folderDialog) {
        this.owner = folderDialog;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        view.removeOnLayoutChangeListener(this);
        int i10 = StringFormatter.getConfiguration(App.Companion).orientation;
        FolderDialog folderDialog = this.owner;
        if (i10 == 2) {
            int dimensionPx = (int) UiUtils.getDimensionPx(2131165457);
            int width = (int) (view.getWidth() * 0.43f);
            if (width < 1) {
                width = 1;
            }
            int height = view.getHeight() - (dimensionPx * 2);
            int i11 = height >= 1 ? height : 1;
            FolderDialog.applyContentSize(folderDialog, true, dimensionPx, Math.min(width, i11));
            FolderDialog.applyOrientation(folderDialog, true);
            return;
        }
        int dimensionPx2 = (int) UiUtils.getDimensionPx(2131165457);
        int width2 = view.getWidth() - (dimensionPx2 * 2);
        int i12 = width2 >= 1 ? width2 : 1;
        int height2 = (int) (view.getHeight() * 0.55f);
        int i13 = height2 >= 1 ? height2 : 1;
        FolderDialog.applyContentSize(folderDialog, false, dimensionPx2, Math.min(i12, i13));
        FolderDialog.applyOrientation(folderDialog, false);
    }
}
