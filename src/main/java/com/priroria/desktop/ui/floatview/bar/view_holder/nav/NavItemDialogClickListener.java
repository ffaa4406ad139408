package com.priroria.desktop.ui.floatview.bar.view_holder.nav;

import android.view.View;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.ui.float_dialog.FilterState;
import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.AppContextHolder;
import com.priroria.desktop.utils.SettingBackupDefaults;

import binding.CachedFileHandler;
import app.tasks.StringFormatter;

public final class NavItemDialogClickListener implements View.OnClickListener {
    public final CachedFileHandler binding;
    public final NavBarViewHolder owner;

    public NavItemDialogClickListener(CachedFileHandler navItemBinding, NavBarViewHolder navBarViewHolder) {
        this.binding = navItemBinding;
        this.owner = navBarViewHolder;
    }

    @Override
    public final void onClick(View view) {
        AppContextHolder.INSTANCE.getClass();
        StringFormatter.notifyClick(new byte[0], view.getContext(), AppContextHolder.AppContainerHolder.getInstance(), view.getContext());
        if (!(view.equals(this.binding.imageView) || view.equals(this.binding.animationView))) {
            return;
        }
        StringFormatter.notifyClick(new byte[0], view.getContext(), AppContextHolder.AppContainerHolder.getInstance(), view.getContext());
        if (AppConfig.isEditMode) {
            SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[0]), "delete OnClick index=" + this.owner.getBindingAdapterPosition());
            this.owner.sendItemEvent();
            return;
        }
        if (view.equals(this.binding.imageView)) {
            StringDecoder.decode(new byte[0]);
            this.owner.showImageAnimation(this.binding.imageView);
        } else {
            this.binding.animationView.playAnimation();
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[0]), StringDecoder.decode(new byte[0])));
        FilterState dialog = this.owner.dialog;
        if (dialog == null) {
            dialog = new FilterState();
            this.owner.dialog = dialog;
            dialog.dismissAction = new NavDialogAction(this.owner, 1);
            if (dialog.rootView != null) {
                dialog.dismiss();
                return;
            }
            dialog.inflate();
            if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(dialog)) {
                org.greenrobot.eventbus.EventBus.getDefault().register(dialog);
            }
            AppConfig.isFloatDialogShown = true;
            dialog.bindViews();
            dialog.show();
            return;
        }
        dialog.dismiss();
        this.owner.dialog = null;
    }
}
