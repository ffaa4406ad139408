package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

public final class IterableHolder
{
    public final Iterable items;

    public IterableHolder(Iterable items)
    {
        this.items = items;
    }
}
