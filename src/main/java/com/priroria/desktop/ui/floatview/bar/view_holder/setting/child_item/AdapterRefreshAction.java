package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import E4.Callback;
import androidx.recyclerview.widget.RecyclerView;
import com.priroria.desktop.adapter.CallbackInvoker;
import r4.UnitValue;

public final class AdapterRefreshAction implements Callback {
    public final SettingItemViewHolder.Adapter adapter;

    public final int mode;
    public final SettingItemViewHolder owner;

    public AdapterRefreshAction(SettingItemViewHolder.Adapter adapter, SettingItemViewHolder owner, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        SettingItemViewHolder owner = this.owner;
        RecyclerView.Adapter adapter = this.adapter;
        switch (mode) {
            case 0: {
                String noneValue = SettingItemViewHolder.NONE_VALUE;
                adapter.notifyDataSetChanged();
                CallbackInvoker callback = owner.refreshCallback;
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
            default: {
                String noneValue = SettingItemViewHolder.NONE_VALUE;
                adapter.notifyDataSetChanged();
                CallbackInvoker callback = owner.refreshCallback;
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
