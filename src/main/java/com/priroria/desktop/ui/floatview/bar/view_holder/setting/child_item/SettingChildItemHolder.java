package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import android.view.View;

import com.priroria.desktop.ui.floatview.bar.view_holder.BaseActionViewHolder;

/** A row of a settings child list whose switch clicks open the row's own dialog (ItemClickListener, kind 6). */
public class SettingChildItemHolder extends BaseActionViewHolder {
    public static final String TAG = "SettingChildItemHolder";

    public SettingChildItemHolder(View itemView) {
        super(itemView);
    }
}
