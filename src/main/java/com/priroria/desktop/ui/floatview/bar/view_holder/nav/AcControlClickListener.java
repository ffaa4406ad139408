package com.priroria.desktop.ui.floatview.bar.view_holder.nav;

import android.content.Context;
import android.view.View;

import bindings.AcBarViews;
import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.DesktopCarInfoData;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.AppContextHolder;
import com.priroria.desktop.utils.CarAccessibilityActions;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.PermissionKeys;
import com.priroria.desktop.utils.ViewUtils;

import org.greenrobot.eventbus.EventBus;
import app.tasks.StringFormatter;

public final class AcControlClickListener implements View.OnClickListener {
    public final AcBarViews views;
    public final AcViewHolder viewHolder;

    public AcControlClickListener(AcBarViews views, AcViewHolder viewHolder) {
        this.views = views;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        AppContextHolder.instance.getClass();
        AppContextHolder appContext = AppContextHolder.AppContainerHolder.get();
        Context context = view.getContext();
        StringFormatter.track(new byte[]{}, context, appContext, context);
        AcBarViews bindings = this.views;
        if (view.equals(bindings.toggle)) {
            if (AppConfig.isEditMode) {
                this.viewHolder.sendItemEvent();
                return;
            }
            try {
                if (!KvStore.isEnabled(StringDecoder.decode(new byte[]{}))) {
                    AcViewHolder.requestPermission(this.viewHolder);
                    return;
                }
                EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
                if (StringDecoder.decode(new byte[]{}).equals(AppConfig.targetPackage)) {
                    CarAccessibilityActions.home();
                    return;
                }
                boolean f = KvStore.isEnabled(PermissionKeys.permissionKey);
                View toggle = bindings.toggle;
                if (f) {
                    EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
                    toggle.postDelayed(new CardClickListener2(bindings, 0), 100L);
                    return;
                } else {
                    ViewUtils.highlight(toggle);
                    return;
                }
            } catch (Exception ignored) {
                return;
            }
        }
        if (view.equals(bindings.tempDown)) {
            if (AppConfig.isEditMode) {
                this.viewHolder.sendItemEvent();
                return;
            }
            DesktopCarInfoData carInfo = this.viewHolder.carInfo;
            int temp = carInfo.acTemperatureValue[carInfo.acTemperatureRightIndex] - 1;
            App.Companion companion = App.companion;
            App.Companion.forwardRequest(companion, 10090, Math.max(temp, 17));
            companion.dispatchRequest(10087, Math.max(temp, 17), "");
            return;
        }
        if (view.equals(bindings.tempUp)) {
            if (AppConfig.isEditMode) {
                this.viewHolder.sendItemEvent();
                return;
            }
            DesktopCarInfoData carInfo = this.viewHolder.carInfo;
            int temp = carInfo.acTemperatureValue[carInfo.acTemperatureRightIndex] + 1;
            App.Companion companion = App.companion;
            App.Companion.forwardRequest(companion, 10090, Math.min(temp, 33));
            companion.dispatchRequest(10087, Math.min(temp, 33), "");
        }
    }
}
