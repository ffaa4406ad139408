package com.priroria.desktop.ui.fragment;

import android.content.Context;
import android.view.View;

import app.tasks.StringFormatter;

import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.AppContextHolder;
import com.priroria.desktop.utils.SettingBackupDefaults;

import unnamed.UiUtils;

import z3.FloatDialogState;

public final class ButtonClickListener2 implements View.OnClickListener {
    public final FloatDialogState binding;

    public ButtonClickListener2(FloatDialogState b) {
        super();
        this.binding = b;
    }

    @Override
    public final void onClick(View view) {
        AppContextHolder.AppContainerHolder holder = AppContextHolder.holder;
        holder.getClass();
        AppContextHolder appContainer = AppContextHolder.AppContainerHolder.get();
        Context context = view.getContext();
        // 记录点击事件
        StringFormatter.track(new byte[]{}, context, appContainer, context);

        FloatDialogState b = this.binding;
        String hintMsg;
        int hintArg;
        if (view.equals(b.primaryButton)) {
            App.Companion.forwardRequest(App.companion, 100152, 0);
            // 显示本地化提示信息
            hintArg = 2131887241;
            hintMsg = UiUtils.getLocalizedString(hintArg);
            UiUtils.runOnAppThread(hintMsg);
        } else if (view.equals(b.secondaryButton)) {
            App.Companion.forwardRequest(App.companion, 200152, 0);
            // 显示本地化提示信息
            hintArg = 2131887242;
            hintMsg = UiUtils.getLocalizedString(hintArg);
            UiUtils.runOnAppThread(hintMsg);
        } else if (view.equals(b.shareButton)) {
            String arg1Code = StringDecoder.decode(new byte[]{});
            String arg2Code = StringDecoder.decode(new byte[]{});
            SettingBackupDefaults.writeLog(arg1Code, arg2Code);
        }
    }
}
