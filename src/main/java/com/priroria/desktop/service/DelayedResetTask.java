package com.priroria.desktop.service;

import android.view.View;
import android.widget.LinearLayout;

public final class DelayedResetTask implements Runnable {
  public final int type;
  public final Object target;

  public DelayedResetTask(Object obj, int i) {
    this.type = i;
    this.target = obj;
  }

  @Override
  public final void run() {
    Object receiver = target;
    switch (type) {
      case 0:
        String kmTag = KeyEventManager.logTag;
        KeyEventManager.KeyState ks = (KeyEventManager.KeyState) receiver;
        ks.suppressed = false;
        return;
      default:
        int flTag = DesktopFloatingLyricsService.initMarker;
        View ll = (LinearLayout) receiver;
        ll.setVisibility(8);
        ll.setTranslationY(0.0f);
    }
  }
}
