package com.priroria.desktop.ui.fragment;

import android.view.View;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.PermissionKeys;
import com.priroria.desktop.utils.ViewUtils;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

import z3.FloatDialogState;

// 控制悬浮窗视图显隐的Callback实现类
public final class ViewToggleAction implements Function0 {
    public final int action;
    public final FloatDialogState binding;

    public ViewToggleAction(FloatDialogState b, int action) {
        super();
        this.action = action;
        this.binding = b;
    }

    // 构造器：action固定为1
    public ViewToggleAction(FloatDialogState binding, AccountFragment fragment) {
        super();
        this.action = 1;
        this.binding = binding;
    }

    // 按action切换对应视图的显隐
    @Override
    public final Object invoke() {
        int decodeCase = this.action;
        Unit result = Unit.INSTANCE;
        FloatDialogState b = this.binding;

        if (decodeCase != 0) {
            if (decodeCase != 1) {
                // 显示悬浮窗内容区域
                AccountFragment.Companion companion = AccountFragment.Companion;
                ViewUtils.show(b.contentView);
            } else {
                // 开关开启时发送事件并延迟隐藏内容区，否则直接隐藏
                AccountFragment.Companion companion = AccountFragment.Companion;
                if (KvStore.isEnabled(PermissionKeys.enabledKey)) {
                    EventBus eventBus = EventBus.getDefault();
                    String decoded1 = StringDecoder.decode(new byte[]{});
                    String decoded2 = StringDecoder.decode(new byte[]{});
                    // 发送事件总线消息，传递两个解码字符串
                    eventBus.post(new EventBusData(decoded1, decoded2));
                    // 延迟100ms后隐藏悬浮窗内容区
                    View contentView = b.contentView;
                    Runnable visibilityAction = new ViewVisibilityRunnable(b, 1);
                    contentView.postDelayed(visibilityAction, 100L);
                } else {
                    // 否则隐藏悬浮窗内容区域
                    ViewUtils.hide(b.contentView);
                }
            }
        } else {
            // 切换可点击视图的显隐状态
            AccountFragment.Companion companion = AccountFragment.Companion;
            View iconContainer = b.toggleView;
            String decodedVisibilityTag = StringDecoder.decode(new byte[]{});
            int visibility = iconContainer.getVisibility();
            boolean isVisible = visibility == 0;
            boolean desiredVisible = !isVisible;
            String decodedVisibilityTag2 = StringDecoder.decode(new byte[]{});
            int visibilityValue = desiredVisible ? View.VISIBLE : View.GONE;
            iconContainer.setVisibility(visibilityValue);
            // 保存该视图的显隐状态
            KvStore.putBoolean(AccountFragment.prefKey, desiredVisible);
        }
        return result;
    }
}
