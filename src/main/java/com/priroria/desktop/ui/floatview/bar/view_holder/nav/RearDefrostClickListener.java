package com.priroria.desktop.ui.floatview.bar.view_holder.nav;

import android.content.Context;
import android.view.View;

import bindings.RearDefrostViews;
import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.AppContextHolder;
import com.priroria.desktop.utils.SettingBackupDefaults;

import app.tasks.StringFormatter;

public final class RearDefrostClickListener implements View.OnClickListener {
    public final RearDefrostViews views;
    public final CarDeviceHolder viewHolder;

    public RearDefrostClickListener(RearDefrostViews views, CarDeviceHolder viewHolder) {
        this.views = views;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        AppContextHolder.instance.getClass();
        AppContextHolder appContext = AppContextHolder.AppContainerHolder.get();
        Context context = view.getContext();
        StringFormatter.track(new byte[]{}, context, appContext, context);
        RearDefrostViews bindings = this.views;
        if (!view.equals(bindings.defrostButton) && !view.equals(bindings.defrostAnimation)) {
            return;
        }
        AppContextHolder appContext2 = AppContextHolder.AppContainerHolder.get();
        Context context2 = view.getContext();
        StringFormatter.track(new byte[]{}, context2, appContext2, context2);
        if (AppConfig.isEditMode) {
            CarDeviceHolder holder = this.viewHolder;
            SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), "delete OnClick index=" + holder.getBindingAdapterPosition());
            holder.sendItemEvent();
            return;
        }
        App.Companion.forwardRequest(App.companion, 20107, this.viewHolder.carInfo.isAcRearDefrostSwitch() ? 0 : 1);
    }
}
