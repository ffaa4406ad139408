package com.priroria.desktop.ui.floatview.bar.view_holder.nav;

import android.view.View;

import com.priroria.desktop.utils.AppContextHolder;

import app.tasks.StringFormatter;

public final class PanelLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final NavLightHolder holder;

    public PanelLongClickListener(NavLightHolder navLightHolder, int i) {
        this.type = i;
        this.holder = navLightHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                int bgResIn = NavLightHolder.DEFAULT_LIGHT;
                AppContextHolder.INSTANCE.getClass();
                StringFormatter.notifyClick(new byte[0], view.getContext(), AppContextHolder.AppContainerHolder.getInstance(), view.getContext());
                this.holder.handleLongPress(view);
                return true;
            default:
                int bgResOut = NavLightHolder.DEFAULT_LIGHT;
                AppContextHolder.INSTANCE.getClass();
                StringFormatter.notifyClick(new byte[0], view.getContext(), AppContextHolder.AppContainerHolder.getInstance(), view.getContext());
                this.holder.handleLongPress(view);
                return true;
        }
    }
}
