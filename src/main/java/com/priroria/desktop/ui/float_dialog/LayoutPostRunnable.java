package com.priroria.desktop.ui.float_dialog;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.priroria.desktop.ui.fragment.HomeFragment;
import com.priroria.desktop.ui.fragment.ListFragment2;
import com.priroria.desktop.utils.ViewUtils;

public final class LayoutPostRunnable implements Runnable {
    public final int classId;
    public final ConstraintLayout layout;

    public LayoutPostRunnable(ConstraintLayout constraintLayout, int i) {
        this.classId = i;
        this.layout = constraintLayout;
    }

    @Override
    public final void run() {
        ConstraintLayout b = this.layout;
        switch (this.classId) {
            case 0:
                int i = QuickSettingsDialog.DEFAULT_STATE;
                ViewUtils.updateLayout(b);
                break;
            case 1:
                HomeFragment.Companion companion = HomeFragment.companion;
                ViewUtils.updateLayout(b);
                break;
            default:
                ListFragment2.SettingsFragmentCompanion settingsFragmentCompanion = ListFragment2.companion;
                ViewUtils.updateLayout(b);
                break;
        }
    }
}
