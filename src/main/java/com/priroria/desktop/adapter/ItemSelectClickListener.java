package com.priroria.desktop.adapter;

import android.content.Context;
import android.view.View;

import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.AppContextHolder;

import app.tasks.StringFormatter;
import app.dialog.theme.DispatchCallback;

public final class ItemSelectClickListener implements View.OnClickListener {
    public final TaskAdapter adapter;
    public final String item;
    public final boolean singleSelect;

    public ItemSelectClickListener(TaskAdapter adapter, String item, boolean singleSelect) {
        this.adapter = adapter;
        this.item = item;
        this.singleSelect = singleSelect;
    }


    @Override
    public final void onClick(View view) {
        int flag = TaskAdapter.FLAG;
        AppContextHolder config = AppContextHolder.AppContainerHolder.getInstance();
        Context context = view.getContext();
        StringFormatter.performWithContext(new byte[0], context, config, context);
        String selected = item;
        TaskAdapter owner = adapter;
        owner.selectedItems.clear();
        owner.selectedItems.add(selected);
        owner.notifyDataSetChanged();
        if (!singleSelect) {
            DispatchCallback callback = owner.onItemSelected;
            if (callback != null) {
                callback.invoke(selected);
            }
        }
    }
}
