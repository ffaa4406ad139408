package com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card;

import android.content.Context;
import android.view.View;

import binding.DesktopCardViews;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.AppInfoData;
import com.priroria.desktop.utils.AppContextHolder;
import com.priroria.desktop.utils.FileUtil;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.view.RoundedImageView;

import image.ImageLoader;
import app.tasks.StringFormatter;

public final class DesktopCardLongClickListener implements View.OnLongClickListener {
    // Set by the constructor used: 0 reloads the nav icon, 1 reloads the app icon.
    public final int mode;
    public final DesktopCardHolder2 holder;
    public final DesktopCardViews views;

    public DesktopCardLongClickListener(DesktopCardHolder2 holder, DesktopCardViews views) {
        mode = 1;
        this.holder = holder;
        this.views = views;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (mode) {
            case 0: {
                String tag = DesktopCardHolder2.LOG_TAG;
                AppContextHolder.instance.getClass();
                AppContextHolder appContext = AppContextHolder.AppContainerHolder.get();
                Context context = view.getContext();
                StringFormatter.track(new byte[]{}, context, appContext, context);
                KvStore.putString(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                RoundedImageView icon = this.views.coverView;
                StringDecoder.decode(new byte[]{});
                ImageLoader.loadUrl(icon, this.holder.resolveNavIcon());
                return true;
            }
            default: {
                String tag = DesktopCardHolder2.LOG_TAG;
                AppContextHolder.instance.getClass();
                AppContextHolder appContext = AppContextHolder.AppContainerHolder.get();
                Context context = view.getContext();
                StringFormatter.track(new byte[]{}, context, appContext, context);
                DesktopCardHolder2 holder = this.holder;
                if (holder.appInfo != null) {
                    KvStore.putString(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                    String iconPath = FileUtil.readText(holder.packageName);
                    boolean enabled = KvStore.isEnabled(StringDecoder.decode(new byte[]{}));
                    DesktopCardViews cardViews = this.views;
                    if (enabled && iconPath != null && iconPath.length() != 0) {
                        RoundedImageView icon = cardViews.coverView;
                        StringDecoder.decode(new byte[]{});
                        ImageLoader.loadUrl(icon, iconPath);
                    } else {
                        RoundedImageView icon = cardViews.coverView;
                        StringDecoder.decode(new byte[]{});
                        AppInfoData data = holder.appInfo;
                        ImageLoader.loadIcon(icon, data != null ? data.getIcon() : null);
                    }
                }
                return true;
            }
        }
    }

    public DesktopCardLongClickListener(DesktopCardViews views, DesktopCardHolder2 holder) {
        mode = 0;
        this.views = views;
        this.holder = holder;
    }
}
