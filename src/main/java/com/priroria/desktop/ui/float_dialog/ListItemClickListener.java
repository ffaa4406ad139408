package com.priroria.desktop.ui.float_dialog;

import android.view.View;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ListItemClickListener implements View.OnClickListener {
    public final int kind;
    public final int $position;
    public final ShortcutEditDialog this$0;

    public ListItemClickListener(ShortcutEditDialog shortcutEditDialog, int i, int i2) {
        this.kind = i2;
        this.this$0 = shortcutEditDialog;
        this.$position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$position;
        ShortcutEditDialog shortcutEditDialog = this.this$0;
        switch (this.kind) {
            case 0:
                ShortcutEditDialog.Companion companion = ShortcutEditDialog.Companion;
                shortcutEditDialog.saveShortcutName();
                shortcutEditDialog.selectedIndex = i;
                shortcutEditDialog.populateShortcutList();
                shortcutEditDialog.bindShortcutDetails();
                return;
            default:
                ShortcutEditDialog.Companion companion2 = ShortcutEditDialog.Companion;
                shortcutEditDialog.saveShortcutName();
                ArrayList arrayList = shortcutEditDialog.shortcuts;
                arrayList.remove(i);
                // Keep the selection on a valid entry, or clear it when the list is empty.
                int i2 = -1;
                if (!arrayList.isEmpty()) {
                    int e = CollectionsKt.getLastIndex(arrayList);
                    if (i <= e) {
                        e = i;
                    }
                    i2 = e;
                }
                shortcutEditDialog.selectedIndex = i2;
                shortcutEditDialog.populateShortcutList();
                shortcutEditDialog.bindShortcutDetails();
                return;
        }
    }
}
