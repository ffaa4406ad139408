package com.priroria.desktop.utils;

import com.priroria.desktop.data.TimeWallpaperResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StyleSwitchAction implements Function0 {
    public final int kind;
    public final TimeWallpaperResource resource;
    public final com.priroria.desktop.ui.floatview.bar.view_holder.setting.SettingActionCallback callback;

    public StyleSwitchAction(TimeWallpaperResource timeWallpaperResource, com.priroria.desktop.ui.floatview.bar.view_holder.setting.SettingActionCallback settingActionCallback, int i) {
        this.kind = i;
        this.resource = timeWallpaperResource;
        this.callback = settingActionCallback;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        com.priroria.desktop.ui.floatview.bar.view_holder.setting.SettingActionCallback callback = this.callback;
        TimeWallpaperResource resource = this.resource;
        switch (this.kind) {
            case 0:
                ResourceRepository.INSTANCE.selectResource(resource);
                boolean timeOpen = KvStore.isEnabled(com.priroria.desktop.StringDecoder.decode(new byte[]{}));
                WallpaperDownloader.INSTANCE.log("\u98ce\u683c\u9009\u62e9\u5df2\u4fdd\u5b58 resource=" + WallpaperDownloader.describe(resource) + " timeOpen=" + timeOpen);
                if (timeOpen) {
                    WallpaperDownloader.postUpdateEvent();
                }
                callback.invoke();
                WallpaperDownloader.INSTANCE.log("\u98ce\u683c\u5207\u6362\u5b8c\u6210 resource=" + WallpaperDownloader.describe(resource) + " reload=" + timeOpen);
                return unit;
            default:
                WallpaperDownloader.INSTANCE.log(WallpaperDownloader.describe(resource) + " reason=download_failed");
                callback.invoke();
                return unit;
        }
    }
}
