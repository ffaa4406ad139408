package com.priroria.desktop.service;

import android.view.View;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.KvStore;
import overlay.FloatingViewHolder;

public final class ViewActionClickListener implements View.OnClickListener {
    public final int mode; // 0=隐藏视图, 其他=展开悬浮球
    public final Object target; // Holder 或 Service

    public ViewActionClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                // 1. 修改存储状态
                KvStore.putString(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                // 2. 隐藏视图
                FloatingViewHolder controller = (FloatingViewHolder) target;
                (controller.contentView).setVisibility(View.GONE);
                break;
            }
            default: {
                // 其他: 悬浮球点击展开
                SuspensionBallService controller = (SuspensionBallService) target;
                if (!controller.isDragging) {
                    controller.scheduleAutoHide();
                    controller.animateAlpha(200, 1.0f);
                    controller.open();
                }
                break;
            }
        }
    }
}
