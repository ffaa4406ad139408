package com.priroria.desktop.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class FontLoader {

    public static final FontLoader instance;

    public static final List fontSuffixes;

    static {

        com.priroria.desktop.StringDecoder.decode(new byte[] {});

        instance = new FontLoader();

        fontSuffixes =
                CollectionsKt.listOf(
                        new String[] {
                            com.priroria.desktop.StringDecoder.decode(new byte[] {}),
                            com.priroria.desktop.StringDecoder.decode(new byte[] {}),
                            com.priroria.desktop.StringDecoder.decode(new byte[] {}),
                            com.priroria.desktop.StringDecoder.decode(new byte[] {})
                        }
                );

        fontDir = new File(Environment.getExternalStorageDirectory(),
                com.priroria.desktop.StringDecoder.decode(new byte[] {}));
    }

    public static final File fontDir;

    /**
     * Looks in the font directory for "distyle_font.<suffix>" with each known suffix
     * and loads the first one found; returns null without permission or on failure.
     */
    public static Typeface loadTypeface(Context context) {
        boolean hasPermission;
        com.priroria.desktop.StringDecoder.decode(new byte[] {});

        if (Build.VERSION.SDK_INT >= 30)
            hasPermission = PermissionHelper.INSTANCE.hasNotificationPermission(context);
        else
            hasPermission =
                    ContextCompat.checkSelfPermission(
                            context,
                            com.priroria.desktop.StringDecoder.decode(new byte[] {})
                    ) == 0;
        File font = null;
        if (!hasPermission) {
            com.priroria.desktop.StringDecoder.decode(new byte[] {});

            com.priroria.desktop.StringDecoder.decode(new byte[] {});

            SettingBackupDefaults defaults = SettingBackupDefaults.INSTANCE;
        } else if (!fontDir.exists() || !fontDir.isDirectory()) {
            com.priroria.desktop.StringDecoder.decode(new byte[] {});

            com.priroria.desktop.StringDecoder.decode(new byte[] {});

            SettingBackupDefaults defaults = SettingBackupDefaults.INSTANCE;
        } else {
            String suffix;
            for (Iterator iterator = fontSuffixes.iterator(); iterator.hasNext();) {
                suffix = (String)iterator.next();
                File file = new File(fontDir, "distyle_font." + suffix);
                com.priroria.desktop.StringDecoder.decode(new byte[] {});

                file.getAbsolutePath();
                file.exists();
                SettingBackupDefaults defaults = SettingBackupDefaults.INSTANCE;

                if (file.exists() && file.isFile()) {
                    font = file;
                    com.priroria.desktop.StringDecoder.decode(new byte[] {});

                    font.toString();
                    break;
                }
            }
            if (font == null) {
                com.priroria.desktop.StringDecoder.decode(new byte[] {});

                com.priroria.desktop.StringDecoder.decode(new byte[] {});

                SettingBackupDefaults defaults = SettingBackupDefaults.INSTANCE;
            }
        }

        com.priroria.desktop.StringDecoder.decode(new byte[] {});

        Objects.toString(font);

        if (font != null)
            try {
                return Typeface.createFromFile(font);
            }
            catch (Exception ignored) { }
        return null;
    }

}
