package com.priroria.desktop.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public ItemSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        parent.getClass();
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        if (childAdapterPosition != RecyclerView.NO_POSITION) {
            rect.left = spacing;
        }
    }
}
