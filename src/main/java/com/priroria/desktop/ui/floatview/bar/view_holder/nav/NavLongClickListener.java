package com.priroria.desktop.ui.floatview.bar.view_holder.nav;

import android.view.View;

import binding.NavAppBinding;

public final class NavLongClickListener implements View.OnLongClickListener {

    public final int mode;
    public final NavAppHolder holder;
    public final NavAppBinding item;

    public NavLongClickListener(NavAppHolder holder, NavAppBinding item, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (mode) {
            case 0 -> {
                NavAppHolder.onIconClicked(item.lottieHomenavapp);
            }


            default -> {
                NavAppHolder.onIconClicked(item.ivHomenavapp);
            }
        }
        return true;
    }
}
