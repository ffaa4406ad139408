package com.priroria.desktop.adapter;

import android.view.View;

import com.priroria.desktop.ui.float_dialog.FloatDialog4;

public final class HolderFloatLongClickListener implements View.OnLongClickListener {
    public final int position;
    public final FloatHolderAdapter.ItemViewHolder holder;


    public HolderFloatLongClickListener(FloatHolderAdapter.ItemViewHolder holder, int position) {
        this.position = position;
        this.holder = holder;
    }
    @Override
    public final boolean onLongClick(View view) {
        switch (this.position) {
            case 0:
                new FloatDialog4().show(3, this.holder.target);
                break;
            case 1:
                new FloatDialog4().show(2, this.holder.target);
                break;
            case 2:
                new FloatDialog4().show(1, this.holder.target);
                break;
            default:
                new FloatDialog4().show(0, this.holder.target);
                break;
        }
        return true;
    }
}
