package com.priroria.desktop.ui.floatview.bar.view_holder.nav;

import android.content.Context;
import android.view.View;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.service.CarAccessibilityService;
import com.priroria.desktop.ui.float_dialog.RebootConfirmDialog;
import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.CarAccessibilityActions;
import com.priroria.desktop.utils.AppContextHolder;
import com.priroria.desktop.utils.SettingBackupDefaults;

import app.tasks.StringFormatter;
import binding.NavIconBinding;

public final class AccessibilityBackClickListener implements View.OnClickListener {

    public final NavIconBinding target;
    public final NavIconHolder holder;

    public AccessibilityBackClickListener(NavIconBinding target, NavIconHolder holder) {
        this.target = target;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        AppContextHolder feedback = AppContextHolder.Companion.getInstance();
        Context context = v.getContext();
        StringFormatter.track(new byte[]{}, context, feedback, context);
        if (v.equals(target.ivHomenavicon)) {
            AppContextHolder feedback1 = AppContextHolder.Companion.getInstance();
            Context context1 = v.getContext();
            StringFormatter.track(new byte[]{}, context1, feedback1, context1);
            if (AppConfig.isEditMode) {
                SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), "delete OnClick index=" + holder.getBindingAdapterPosition());
                holder.sendItemEvent();
            } else {
                StringFormatter.logEvent("ibNavBackView", AppConfig.reportTag, StringDecoder.decode(new byte[]{}));
                if (CarAccessibilityService.Companion.getInstance() == null) {
                    RebootConfirmDialog instance = RebootConfirmDialog.Companion.getInstance();
                    if (instance != null) {
                        instance.show(StringDecoder.decode(new byte[]{}), true, UnitSupplier.THIRD);
                    }
                }
                StringDecoder.decode(new byte[]{});
                holder.showImageAnimation(target.ivHomenavicon);
                CarAccessibilityActions.performBack(false);
            }
        }
    }
}
