package com.priroria.desktop.ui.floatview.bar.view_holder.nav;

import android.content.Context;
import android.view.View;

import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.AppContextHolder;
import com.priroria.desktop.utils.SettingBackupDefaults;

import app.tasks.StringFormatter;

public final class FanSpeedClickListener implements View.OnClickListener {
    public final int type;
    public final AcBarViewHolder owner;

    public FanSpeedClickListener(AcBarViewHolder acBarViewHolder, int i) {
        this.type = i;
        this.owner = acBarViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AcBarViewHolder acBarViewHolder = this.owner;
        switch (this.type) {
            case 0: {
                int i = AcBarViewHolder.NO_PADDING;
                AppContextHolder feedbackManager = AppContextHolder.Companion.getInstance();
                Context context = view.getContext();
                StringFormatter.track(new byte[]{}, context, feedbackManager, context);
                if (AppConfig.isEditMode) {
                    SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), "delete OnClick index=" + acBarViewHolder.getBindingAdapterPosition());
                    acBarViewHolder.sendItemEvent();
                    return;
                }
                return;
            }
            case 1: {
                int i2 = AcBarViewHolder.NO_PADDING;
                AppContextHolder feedbackManager = AppContextHolder.Companion.getInstance();
                Context context = view.getContext();
                StringFormatter.track(new byte[]{}, context, feedbackManager, context);
                if (AppConfig.isEditMode) {
                    acBarViewHolder.sendItemEvent();
                    return;
                } else {
                    App.Companion.forwardRequest(App.companion, 20089, Math.max(acBarViewHolder.getCarInfo().getAcWindLevelValue() - 1, 0));
                    return;
                }
            }
            default: {
                int i3 = AcBarViewHolder.NO_PADDING;
                AppContextHolder feedbackManager = AppContextHolder.Companion.getInstance();
                Context context = view.getContext();
                StringFormatter.track(new byte[]{}, context, feedbackManager, context);
                if (AppConfig.isEditMode) {
                    acBarViewHolder.sendItemEvent();
                    return;
                } else {
                    App.Companion.forwardRequest(App.companion, 20089, Math.min(acBarViewHolder.getCarInfo().getAcWindLevelValue() + 1, 7));
                    return;
                }
            }
        }
    }
}
