package com.priroria.desktop.ui.floatview.bar.view_holder.nav;

import android.content.Context;
import android.view.View;

import bindings.AcBarViews;
import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.AppContextHolder;
import com.priroria.desktop.utils.CarAccessibilityActions;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.PermissionKeys;
import com.priroria.desktop.utils.ViewUtils;

import org.greenrobot.eventbus.EventBus;
import app.tasks.StringFormatter;

public final class AcSubControlClickListenerAlt implements View.OnClickListener {
    public final AcBarViews views;
    public final AcTemperatureState viewHolder;

    public AcSubControlClickListenerAlt(AcBarViews views, AcTemperatureState viewHolder) {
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
                    AcTemperatureState.requestPermission(this.viewHolder);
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
                    toggle.postDelayed(new CardClickListener2(bindings, 1), 100L);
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
            App.Companion companion = App.companion;
            App.Companion.forwardRequest(companion, this.viewHolder.carInfo.isAcTemperatureSubControlSwitch() ? 10090 : 100902, Math.max(this.viewHolder.carInfo.acTemperatureValue[this.viewHolder.carInfo.acTemperatureRightIndex] - 1, 17));
            return;
        }
        if (view.equals(bindings.tempUp)) {
            if (AppConfig.isEditMode) {
                this.viewHolder.sendItemEvent();
                return;
            }
            App.Companion companion2 = App.companion;
            App.Companion.forwardRequest(companion2, this.viewHolder.carInfo.isAcTemperatureSubControlSwitch() ? 10090 : 100902, Math.min(this.viewHolder.carInfo.acTemperatureValue[this.viewHolder.carInfo.acTemperatureRightIndex] + 1, 33));
        }
    }
}
