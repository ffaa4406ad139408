package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import kotlin.jvm.functions.Function0;
import androidx.recyclerview.widget.RecyclerView;
import com.priroria.desktop.adapter.CallbackInvoker;
import com.priroria.desktop.adapter.SettingAdapter;
import kotlin.Unit;

public final class AdapterRefreshAction implements Function0 {
    public final SettingAdapter adapter;

    public final int mode;
    public final SettingItemViewHolder owner;

    public AdapterRefreshAction(SettingAdapter adapter, SettingItemViewHolder owner, int mode) {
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
        return Unit.INSTANCE;
    }
}
