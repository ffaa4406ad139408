package com.priroria.desktop.ui.floatview.bar.view_holder.nav;

import android.content.Context;
import android.view.View;

import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.AppContextHolder;
import com.priroria.desktop.utils.SettingBackupDefaults;

import app.tasks.StringFormatter;

public final class WindModeClickListener implements View.OnClickListener {

    public final int mode;
    public final AcWindViewHolder holder;

    public WindModeClickListener(AcWindViewHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                AppContextHolder feedback = AppContextHolder.Companion.getInstance();
                Context context = view.getContext();
                StringFormatter.track(new byte[]{}, context, feedback, context);
                if (AppConfig.isEditMode) {
                    SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), "delete OnClick index=" + holder.getBindingAdapterPosition());
                    holder.sendItemEvent();
                }
            }


            case 1 -> {
                AppContextHolder feedback = AppContextHolder.Companion.getInstance();
                Context context = view.getContext();
                StringFormatter.track(new byte[]{}, context, feedback, context);
                if (AppConfig.isEditMode) {
                    holder.sendItemEvent();
                } else {
                    int mode = holder.getCarInfo().getAcWindMode();
                    // maps the current wind mode to the requested one; mode 5 sends nothing
                    switch (holder.getCarInfo().getAcWindMode()) {
                        case 5 -> {
                            return;
                        }
                        case 1 -> mode = 7;
                        case 2 -> mode = 6;
                        case 3 -> mode = 4;
                        case 4 -> mode = 3;
                        case 6 -> mode = 2;
                        case 7 -> mode = 1;
                    }
                    App.Companion.forwardRequest(App.instance, 20102, mode);
                }
            }


            case 2 -> {
                AppContextHolder feedback = AppContextHolder.Companion.getInstance();
                Context context = view.getContext();
                StringFormatter.track(new byte[]{}, context, feedback, context);
                if (AppConfig.isEditMode) {
                    holder.sendItemEvent();
                } else {
                    int mode = holder.getCarInfo().getAcWindMode();
                    // maps the current wind mode to the requested one; mode 1 sends nothing
                    switch (holder.getCarInfo().getAcWindMode()) {
                        case 1 -> {
                            return;
                        }
                        case 2 -> mode = 3;
                        case 3 -> mode = 2;
                        case 4 -> mode = 6;
                        case 5 -> mode = 7;
                        case 6 -> mode = 4;
                        case 7 -> mode = 5;
                    }
                    App.Companion.forwardRequest(App.instance, 20102, mode);
                }
            }


            default -> {
                AppContextHolder feedback = AppContextHolder.Companion.getInstance();
                Context context = view.getContext();
                StringFormatter.track(new byte[]{}, context, feedback, context);
                if (AppConfig.isEditMode) {
                    holder.sendItemEvent();
                } else {
                    int mode = holder.getCarInfo().getAcWindMode();
                    // maps the current wind mode to the requested one; mode 3 sends nothing
                    switch (holder.getCarInfo().getAcWindMode()) {
                        case 3 -> {
                            return;
                        }
                        case 1 -> mode = 2;
                        case 2 -> mode = 1;
                        case 4 -> mode = 5;
                        case 5 -> mode = 4;
                        case 6 -> mode = 7;
                        case 7 -> mode = 6;
                    }
                    App.Companion.forwardRequest(App.instance, 20102, mode);
                }
            }
        }
    }
}
