package com.priroria.desktop.ui.floatview.bar.view_holder.nav;

import android.content.Context;
import android.view.View;

import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.AppContextHolder;
import com.priroria.desktop.utils.SettingBackupDefaults;

import app.tasks.StringFormatter;
import databinding.AcBarBinding;

public final class CycleModeClickListener implements View.OnClickListener {

    public final AcBarBinding target;
    public final DoorLockWrapper holder;

    public CycleModeClickListener(AcBarBinding target, DoorLockWrapper holder) {
        this.target = target;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        AppContextHolder feedback = AppContextHolder.Companion.getInstance();
        Context context = v.getContext();
        StringFormatter.track(new byte[]{}, context, feedback, context);
        if (v.equals(target.clickView) || v.equals(target.animationView)) {
            AppContextHolder feedback1 = AppContextHolder.Companion.getInstance();
            Context context1 = v.getContext();
            StringFormatter.track(new byte[]{}, context1, feedback1, context1);
            if (AppConfig.isEditMode) {
                SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), "delete OnClick index=" + holder.getBindingAdapterPosition());
                holder.sendItemEvent();
            } else {
                App.Companion.forwardRequest(App.instance, 20091, holder.getCarInfo().isAcCycleMode() ? 1 : 0);
            }
        }
    }
}
