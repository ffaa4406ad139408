package com.priroria.desktop.ui.floatview.bar.view_holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

/** A row holder whose clicks hand their work (a dialog to open, a page to show) in as an action to run. */
public abstract class BaseActionViewHolder extends RecyclerView.ViewHolder {

    protected BaseActionViewHolder(View itemView) {
        super(itemView);
    }

    /** Runs the work of a click. */
    public void invokeAction(Function0<?> action) {
        action.invoke();
    }
}
