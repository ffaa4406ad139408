package com.priroria.desktop.ui.floatview.bar.view_holder.nav;

import android.content.Context;
import android.view.View;

import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.AppContextHolder;
import com.priroria.desktop.utils.SettingBackupDefaults;

import app.tasks.StringFormatter;
import databinding.FrontDefrostBinding;

public final class FrontDefrostClickListener implements View.OnClickListener {

    public final FrontDefrostBinding binding;
    public final FrontDefrostHolder holder;

    public FrontDefrostClickListener(FrontDefrostBinding binding, FrontDefrostHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        AppContextHolder feedback = AppContextHolder.Companion.getInstance();
        Context context = view.getContext();
        StringFormatter.track(new byte[]{}, context, feedback, context);
        if (view.equals(binding.clickView) || view.equals(binding.animationView)) {
            AppContextHolder feedback1 = AppContextHolder.Companion.getInstance();
            Context context1 = view.getContext();
            StringFormatter.track(new byte[]{}, context1, feedback1, context1);
            if (AppConfig.isEditMode) {
                SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), "delete OnClick index=" + holder.getBindingAdapterPosition());
                holder.sendItemEvent();
            } else {
                App.Companion.forwardRequest(App.instance, 20088, (!holder.getCarInfo().isAcFrontDefrostSwitch()) ? 1 : 0);
            }
        }
    }
}
