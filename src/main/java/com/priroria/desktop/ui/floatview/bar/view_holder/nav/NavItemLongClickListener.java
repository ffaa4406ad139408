package com.priroria.desktop.ui.floatview.bar.view_holder.nav;

import android.view.View;

import binding.CachedFileHandler;

public final class NavItemLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final NavBarViewHolder holder;
    public final CachedFileHandler binding;

    public NavItemLongClickListener(NavBarViewHolder navBarViewHolder, CachedFileHandler navItemBinding, int i) {
        this.type = i;
        this.holder = navBarViewHolder;
        this.binding = navItemBinding;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                int icon = NavBarViewHolder.DEFAULT_INDEX;
                NavBarViewHolder.handleClick(this.binding.animationView);
                return true;
            default:
                int icon2 = NavBarViewHolder.DEFAULT_INDEX;
                NavBarViewHolder.handleClick(this.binding.imageView);
                return true;
        }
    }
}
