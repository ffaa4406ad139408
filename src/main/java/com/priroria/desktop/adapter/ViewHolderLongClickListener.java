package com.priroria.desktop.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;
import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.AppContextHolder;
import com.priroria.desktop.utils.linkage.LinkageTaskHelper;

import app.tasks.StringFormatter;

public final class ViewHolderLongClickListener implements View.OnLongClickListener {
    public final RecyclerView.ViewHolder holder;
    public final AppConstants adapter;
    public final int type;
    public final Object data;

    public ViewHolderLongClickListener(RecyclerView.ViewHolder holder, AppConstants adapter, AdapterItem data) {
        type = 0;
        this.holder = holder;
        this.adapter = adapter;
        this.data = data;
    }

    public ViewHolderLongClickListener(AppConstants adapter, LinkageTaskHelper.RuleDTO data, RecyclerView.ViewHolder holder) {
        type = 1;
        this.adapter = adapter;
        this.data = data;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        Object item = this.data;
        RecyclerView.ViewHolder viewHolder = this.holder;
        AppConstants owner = this.adapter;
        switch (type) {
            case 0: {
                int flag = AppConstants.FLAG;
                AppContextHolder config = AppContextHolder.AppContainerHolder.getInstance();
                Context context = viewHolder.itemView.getContext();
                StringFormatter.performWithContext(new byte[0], context, config, context);

                Function2 callback = owner.onItemLongClick;
                if (callback != null) {
                    callback.invoke((AdapterItem) item, (Integer) ((AppCenterViewHolder) viewHolder).getBindingAdapterPosition());
                }
                return true;
            }
            default: {
                Function2 callback = owner.onRuleLongClick;
                if (callback != null) {
                    callback.invoke(
                        (LinkageTaskHelper.RuleDTO) item,
                        (Integer) ((LinkageViewHolder) viewHolder).getBindingAdapterPosition()
                    );
                }
                return true;
            }
        }
    }
}
