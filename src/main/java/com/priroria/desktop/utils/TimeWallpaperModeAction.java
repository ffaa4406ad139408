package com.priroria.desktop.utils;

import com.priroria.desktop.data.TimeWallpaperResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TimeWallpaperModeAction implements Function0 {
    public final int kind;
    public final TimeWallpaperResource resource;
    public final com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item.AdapterRefreshAction callback;

    public TimeWallpaperModeAction(TimeWallpaperResource timeWallpaperResource, com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item.AdapterRefreshAction adapterRefreshAction, int i) {
        this.kind = i;
        this.resource = timeWallpaperResource;
        this.callback = adapterRefreshAction;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item.AdapterRefreshAction callback = this.callback;
        TimeWallpaperResource resource = this.resource;
        switch (this.kind) {
            case 0:
                ResourceRepository.INSTANCE.selectResource(resource);
                ResourceRepository.saveKey(com.priroria.desktop.StringDecoder.decode(new byte[]{}));
                WallpaperDownloader.INSTANCE.clearPreferences();
                WallpaperDownloader.log(WallpaperDownloader.describe(resource) + " mode=4 timeOpen=1 videoOpen=0 wallpaperOpen=0");
                WallpaperDownloader.postUpdateEvent();
                callback.invoke();
                WallpaperDownloader.log("\u6a21\u5f0f\u5207\u6362\u5b8c\u6210 resource=" + WallpaperDownloader.describe(resource));
                return unit;
            default:
                WallpaperDownloader.INSTANCE.log(WallpaperDownloader.describe(resource) + " reason=download_failed");
                callback.invoke();
                return unit;
        }
    }
}
