package com.priroria.desktop.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ItemHolderLongClickListener implements View.OnLongClickListener {
    public final int index;
    public final QuickBarAdapter owner;
    public final QuickBarAdapter.ItemViewHolder holder;

    public ItemHolderLongClickListener(QuickBarAdapter owner, QuickBarAdapter.ItemViewHolder holder, int index) {
        this.index = index;
        this.owner = owner;
        this.holder = holder;
    }
    @Override
    public final boolean onLongClick( View view) {
        QuickBarAdapter.ItemViewHolder itemHolder = this.holder;
        QuickBarAdapter adapter = owner;
        switch (this.index) {
            case 0: {
                String tag = QuickBarAdapter.TAG;
                Function1 callback = adapter.onItemLongClick;
                if (callback != null) {
                    callback.invoke(itemHolder);
                }
                return true;
            }
            default: {
                String tag = QuickBarAdapter.TAG;
                Function1 callback = adapter.onItemLongClick;
                if (callback != null) {
                    callback.invoke(itemHolder);
                }
                return true;
            }
        }
    }
}
