package com.priroria.desktop.ui.fragment;

import android.view.View;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.ViewUtils;

import z3.FloatDialogState;

// 根据开关配置设置悬浮窗各视图显隐的Runnable
public final class ViewVisibilityRunnable implements Runnable {
    public final int action;
    public final FloatDialogState binding;

    public ViewVisibilityRunnable(FloatDialogState b, int action) {
        super();
        this.action = action;
        this.binding = b;
    }

    @Override
    public final void run() {
        int decodeCase = this.action;
        if (decodeCase != 0) {
            // 隐藏悬浮窗内容区
            AccountFragment.Companion companion = AccountFragment.Companion;
            ViewUtils.hide(this.binding.contentView);
        } else {
            // 按各开关控制悬浮窗内视图显隐
            FloatDialogState b = this.binding;
            b.hintView.setVisibility(View.GONE); // 操作提示消失
            // 两个开关同时开启时显示，否则由第三个开关决定
            if (KvStore.isEnabled(StringDecoder.decode(new byte[]{})) && KvStore.isEnabled(StringDecoder.decode(new byte[]{}))) {
                StringDecoder.decode(new byte[]{});
                b.shadowView.setVisibility(View.VISIBLE);
            } else {
                StringDecoder.decode(new byte[]{});
                b.shadowView.setVisibility(KvStore.isEnabled(StringDecoder.decode(new byte[]{})) ? View.VISIBLE : View.GONE);
            }
            if (KvStore.isEnabled(StringDecoder.decode(new byte[]{}))) {
                StringDecoder.decode(new byte[]{});
                b.secondaryIcon.setVisibility(View.VISIBLE);
            } else {
                StringDecoder.decode(new byte[]{});
                b.secondaryIcon.setVisibility(View.GONE);
            }
            StringDecoder.decode(new byte[]{});
            b.primaryIcon.setVisibility(KvStore.isEnabled(StringDecoder.decode(new byte[]{})) ? 0 : View.GONE);
            StringDecoder.decode(new byte[]{});
            b.closeButton.setVisibility(KvStore.isEnabled(StringDecoder.decode(new byte[]{})) ? 0 : View.GONE);
        }
    }
}
