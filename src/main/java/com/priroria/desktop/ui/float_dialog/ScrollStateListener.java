package com.priroria.desktop.ui.float_dialog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.custom_bar.SettingItem;
import com.priroria.desktop.utils.KvStore;

import app.adapter.BaseListAdapter;
import kotlin.collections.CollectionsKt;
import databinding.DialogSettingsBinding;

import java.util.List;

public final class ScrollStateListener extends RecyclerView.OnScrollListener {
    public final ClearableInputDialog dialog;

    public ScrollStateListener(ClearableInputDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView view, int newState) {
        StringDecoder.decode(new byte[]{});
        // Once scrolling stops, saves the first visible position and its top offset
        if (newState == 0) {
            ClearableInputDialog dialog = this.dialog;
            BaseListAdapter adapter = dialog.settingAdapter;
            if (adapter != null) {
                List list = adapter.getData();
                if (list != null) {
                    SettingItem item = (SettingItem) CollectionsKt.firstOrNull(list);
                    if (item != null) {
                        int type = item.getType();
                        DialogSettingsBinding binding = (DialogSettingsBinding) dialog.binding;
                        LinearLayoutManager manager = null;
                        RecyclerView.LayoutManager layoutManager;
                        if (binding != null) {
                            layoutManager = binding.settingList.getLayoutManager();
                        } else {
                            layoutManager = null;
                        }
                        if (layoutManager instanceof LinearLayoutManager) {
                            manager = (LinearLayoutManager) layoutManager;
                        }
                        if (manager != null) {
                            int position = manager.findFirstVisibleItemPosition();
                            if (position != -1) {
                                View itemView = manager.findViewByPosition(position);
                                int top = itemView != null ? itemView.getTop() : 0;
                                KvStore.putString(ClearableInputDialog.buildKey(type,
                                        StringDecoder.decode(new byte[]{})),
                                        String.valueOf(position));
                                KvStore.putString(ClearableInputDialog.buildKey(type,
                                        StringDecoder.decode(new byte[]{})), String.valueOf(top));
                            }
                        }
                    }
                }
            }
        }
    }
}
