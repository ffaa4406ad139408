package com.priroria.desktop.ui.float_dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.priroria.desktop.ui.setting_item_view.layout_manager.ControlCenterTopLayoutManager;

import databinding.QuickSettingsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.tasks.DeferredAction;

/** Refresh actions for QuickSettingsDialog.
 *  - kind 0 refreshes the bar adapter
 *  - any other kind updates the empty state, posts a DeferredAction on the hidden items
 *    list and adjusts the layout constraints */
public final class AdapterRefreshAction implements Function0 {
    public final int kind;
    public final QuickSettingsDialog owner;

    public AdapterRefreshAction(QuickSettingsDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Unit r = Unit.INSTANCE;
        QuickSettingsDialog dialog = owner;
        switch (kind) {
            case 0:
                RecyclerView.Adapter a = dialog.barAdapter;
                if (a != null) a.notifyDataSetChanged();
                return r;

            default:
                dialog.updateEmptyState();
                QuickSettingsBinding b = (QuickSettingsBinding) dialog.binding;
                if (b != null) {
                    ControlCenterTopLayoutManager lm = dialog.layoutManager;
                    if (lm != null) {
                        b.topBarList.post(new DeferredAction(lm, 25, b));
                    }
                }
                dialog.adjustLayoutConstraints();
                return r;
        }
    }
}
