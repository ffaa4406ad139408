package com.priroria.desktop.ui.float_dialog;

import android.view.DragEvent;
import android.view.View;

import com.priroria.desktop.adapter.AppCenterAdapter;
import com.priroria.desktop.data.AppCenterItem;
import databinding.DockBinding;

/**
 * Switches pages while an app center item is dragged past the left or right edge of the pager.
 */
public final class PageDragListener implements View.OnDragListener {
    public final DockBinding binding;
    public final DockController fragment;

    public PageDragListener(DockController fragment, DockBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        int n = DockController.DEFAULT_INDEX;
        if (!(event.getLocalState() instanceof AppCenterItem)) {
            return false;
        }
        if (event.getAction() == 2) {
            AppCenterAdapter adapter = this.fragment.adapter;
            if (adapter != null) {
                float x = event.getX();
                DockBinding binding = this.binding;
                float left = binding.viewPager.getLeft();
                float right = binding.viewPager.getRight();
                int currentPos = binding.viewPager.getCurrentItem();
                int direction = 0;
                if (x < left) {
                    direction = -1;
                } else if (x > right) {
                    direction = 1;
                }
                adapter.dragOffset = direction;
                int targetPos = currentPos + direction;
                boolean isValidTarget = false;
                if (direction != 0 && targetPos >= 0 && targetPos < adapter.getItemCount()) {
                    isValidTarget = true;
                }
                if (isValidTarget) {
                    adapter.scheduleHover(targetPos);
                } else {
                    adapter.cancelPendingRunnable();
                }
            }
        }
        return true;
    }
}
