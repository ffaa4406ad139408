package com.priroria.desktop.ui.floatview.bar.view_holder.nav;

import android.content.Context;
import android.view.View;

import com.priroria.desktop.R;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.AppUpdateState;
import com.priroria.desktop.utils.AppContextHolder;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.SettingBackupDefaults;

import app.tasks.StringFormatter;
import databinding.NavBackBinding;
import unnamed.UiUtils;

public final class NavBackClickListener implements View.OnClickListener {

    public final NavBackBinding backView;
    public final PageChangeListener holder;

    public NavBackClickListener(NavBackBinding backView, PageChangeListener holder) {
        this.backView = backView;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        AppContextHolder feedback = AppContextHolder.Companion.getInstance();
        Context context = view.getContext();
        StringFormatter.track(new byte[]{}, context, feedback, context);
        if (view.equals(backView.backView)) {
            AppContextHolder feedback1 = AppContextHolder.Companion.getInstance();
            Context context1 = view.getContext();
            StringFormatter.track(new byte[]{}, context1, feedback1, context1);
            if (AppConfig.isEditMode) {
                SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), "delete OnClick index=" + holder.getBindingAdapterPosition());
                holder.sendItemEvent();
            } else {
                StringFormatter.logEvent("ibNavBackView", AppConfig.reportTag, StringDecoder.decode(new byte[]{}));
                StringDecoder.decode(new byte[]{});
                holder.showImageAnimation(backView.backView);
                UiUtils.runOnAppThread(UiUtils.getLocalizedString(R.string.check_update_toast));
                AppUpdateState.checkUpdate(KvStore.isEnabled(StringDecoder.decode(new byte[]{})) ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}));
            }
        }
    }
}
