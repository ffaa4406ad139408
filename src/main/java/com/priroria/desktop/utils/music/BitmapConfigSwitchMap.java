package com.priroria.desktop.utils.music;

import android.graphics.Bitmap;

public abstract class BitmapConfigSwitchMap {
   public static final int[] $SwitchMap$android$graphics$Bitmap$Config;

   static {
      int[] switchMap = new int[Bitmap.Config.values().length];
      // A constant missing at runtime simply leaves its slot unmapped.
      try {
         switchMap[Bitmap.Config.ARGB_8888.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$android$graphics$Bitmap$Config = switchMap;
   }
}
