package com.priroria.desktop.utils;

import android.content.Intent;

import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.AppInfoData;
import com.priroria.desktop.data.XiaoDiExtensionData;

import app.tasks.StringFormatter;
import app.action2.InstructionDispatcher;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import unnamed.UiUtils;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

public final class FloatingWindowBroadcaster implements AppInfoCallback {
    public final XiaoDiExtensionData extensionData;
    public final int action;

    public FloatingWindowBroadcaster(XiaoDiExtensionData zDataBean, int i) {
        this.action = i;
        this.extensionData = zDataBean;
    }

    @Override // com.priroria.desktop.utils.AppInfoCallback
    public final void onAppInfo(AppInfoData zAppInfo) {
        XiaoDiExtensionData zDataBean = this.extensionData;
        String str = null;
        switch (this.action) {
            case 0: {
                XiaoDiExtensionSync.Companion companion = XiaoDiExtensionSync.companion;
                if ((zAppInfo == null ? null : zAppInfo.getPackageName()) == null || zAppInfo.getPackageName().length() != 0) {
                    Intent intent = new Intent(UiUtils.getLocalizedString(2131886552));
                    if (zAppInfo != null) {
                        str = zAppInfo.getPackageName();
                    }
                    intent.setPackage(str);
                    App.companion.getClass();
                    App.Companion.getContext().sendBroadcast(intent);
                    AppConfig.floatingVisible = false;
                    if (zDataBean != null) {
                        InstructionDispatcher.sendBroadcastResult(zDataBean);
                    }
                }
            } return;
            case 1: {
                XiaoDiExtensionSync.Companion companion = XiaoDiExtensionSync.companion;
                if ((zAppInfo == null ? null : zAppInfo.getPackageName()) == null || zAppInfo.getPackageName().length() != 0) {
                    int orientation = StringFormatter.getConfiguration(App.companion).orientation;
                    String defaultBounds = KvStore.getString(StringDecoder.decode(new byte[]{}));
                    // Portrait orientation uses its own stored bounds
                    String bounds = orientation == 1 ? KvStore.getString(StringDecoder.decode(new byte[]{})) : defaultBounds;
                    List<String> parts = new Regex(StringDecoder.decode(new byte[]{})).split(bounds, 0);
                    // Drop trailing empty parts
                    Collection trimmed;
                    trim: {
                        if (!parts.isEmpty()) {
                            ListIterator<String> iterator = parts.listIterator(parts.size());
                            while (iterator.hasPrevious()) {
                                if (iterator.previous().length() != 0) {
                                    trimmed = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                                    break trim;
                                }
                            }
                        }
                        trimmed = CollectionsKt.emptyList();
                    }
                    String[] values = (String[]) trimmed.toArray(new String[0]);
                    int x = Integer.parseInt(values[0]);
                    int y = Integer.parseInt(values[1]);
                    int width = Integer.parseInt(values[2]);
                    int height = Integer.parseInt(values[3]);
                    int right = x + width;
                    int screenWidth = ScreenUtils.getScreenWidth();
                    if(right > screenWidth) {
                        right = screenWidth;
                    }

                    int bottom = y + height;
                    int screenHeight = ScreenUtils.getScreenHeight();
                    if(bottom > screenHeight) {
                        bottom = screenHeight;
                    }

                    Intent intent = new Intent(UiUtils.getLocalizedString(2131887268));
                    if(zAppInfo != null) {
                        str = zAppInfo.getPackageName();
                    }

                    intent.setPackage(str);
                    intent.putExtra(StringDecoder.decode(new byte[]{}), x);
                    intent.putExtra(StringDecoder.decode(new byte[]{}), y);
                    intent.putExtra(StringDecoder.decode(new byte[]{}), right);
                    intent.putExtra(StringDecoder.decode(new byte[]{}), bottom);
                    intent.putExtra(StringDecoder.decode(new byte[]{}), 50);
                    App.companion.getClass();
                    App.Companion.getContext().sendBroadcast(intent);
                    AppConfig.floatingPinned = true;
                    if(zDataBean != null) {
                        InstructionDispatcher.sendBroadcastResult(zDataBean);
                        return;
                    }
                } else {
                    UiUtils.showToast(UiUtils.getLocalizedString(2131886514));
                }
            } return;
            default: {
                XiaoDiExtensionSync.Companion companion = XiaoDiExtensionSync.companion;
                if ((zAppInfo == null ? null : zAppInfo.getPackageName()) == null || zAppInfo.getPackageName().length() != 0) {
                    Intent intent = new Intent(UiUtils.getLocalizedString(2131886552));
                    if (zAppInfo != null) {
                        str = zAppInfo.getPackageName();
                    }
                    intent.setPackage(str);
                    App.companion.getClass();
                    App.Companion.getContext().sendBroadcast(intent);
                    AppConfig.floatingPinned = false;
                    if (zDataBean != null) {
                        InstructionDispatcher.sendBroadcastResult(zDataBean);
                    }
                }
            } return;

        }
    }
}
