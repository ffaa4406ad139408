package com.priroria.desktop.ui.floatview.bar.view_holder.nav;

import android.view.Gravity;
import android.view.View;

import com.priroria.desktop.R;
import com.priroria.desktop.data.SettingSwitchItemData;
import com.priroria.desktop.ui.float_dialog.BaseFloatDialog;
import com.priroria.desktop.ui.float_dialog.TaskRunnable;
import com.priroria.desktop.ui.float_dialog.WebCardHolder;
import com.priroria.desktop.utils.ScreenUtils;

import databinding.WebCardViews;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavDialogAction implements Function0 {

    public final int mode;
    public final Object owner;

    public NavDialogAction(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0 -> {
                ((NavAppHolder) owner).floatDialog = null;
                return Unit.INSTANCE;
            }


            case 1 -> {
                ((NavBarViewHolder) owner).dialog = null;
                return Unit.INSTANCE;
            }


            default -> {
                var holder = (WebCardHolder) BaseFloatDialog.instances.stream().filter(d -> d instanceof WebCardHolder).findFirst().orElseGet(WebCardHolder::new);
                String url = ((SettingSwitchItemData) owner).getUrl();
                if (holder.visible) {
                    holder.hide();
                } else {
                    holder.pending = true;
                    holder.dismissable = true;
                    holder.showAt(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, ScreenUtils.getStatusBarHeight() + ScreenUtils.getDimenPx(R.dimen.web_dialog_top_margin));
                    org.greenrobot.eventbus.EventBus.getDefault().register(holder);
                    WebCardViews views = (WebCardViews) holder.views;
                    if (views != null) {
                        View view = views.view;
                        if (view != null) {
                            view.post(new TaskRunnable(holder, 5, url));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
