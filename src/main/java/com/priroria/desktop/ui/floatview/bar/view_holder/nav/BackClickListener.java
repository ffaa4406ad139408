package com.priroria.desktop.ui.floatview.bar.view_holder.nav;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.AppContextHolder;
import com.priroria.desktop.utils.SettingBackupDefaults;

import app.tasks.StringFormatter;
import databinding.BackNavBinding;
import unnamed.UiUtils;

public final class BackClickListener implements View.OnClickListener {
    public final BackNavBinding holder;
    public final BackHolderOwner owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppContextHolder feedbackManager = AppContextHolder.Companion.getInstance();
        Context context = view.getContext();
        StringFormatter.track(new byte[]{}, context, feedbackManager, context);
        if (view.equals(this.holder.backView)) {
            AppContextHolder clickFeedbackManager = AppContextHolder.Companion.getInstance();
            Context clickContext = view.getContext();
            StringFormatter.track(new byte[]{}, clickContext, clickFeedbackManager, clickContext);
            if (AppConfig.isEditMode) {
                SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), "delete OnClick index=" + this.owner.getBindingAdapterPosition());
                this.owner.sendItemEvent();
                return;
            }
            String reportValue = StringDecoder.decode(new byte[]{});
            StringFormatter.logEvent("ibNavBackView", AppConfig.configKey, reportValue);
            ImageView backView = this.holder.backView;
            StringDecoder.decode(new byte[]{});
            this.owner.onIconClicked(backView);
            Gson gson = UiUtils.gson;
            App.Companion.getContext().sendBroadcast(new Intent(StringDecoder.decode(new byte[]{})).setPackage(StringDecoder.decode(new byte[]{})).putExtra(StringDecoder.decode(new byte[]{}), 1));
        }
    }

    public BackClickListener(BackNavBinding backNavBinding, BackHolderOwner backHolderOwner) {
        this.holder = backNavBinding;
        this.owner = backHolderOwner;
    }
}
