package com.priroria.desktop.service;

import android.view.View;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.KvStore;

import overlay.FloatingViewHolder;

public final class FloatingLongClickListener implements View.OnLongClickListener {
  public final int type;
  public final Object target;

  public FloatingLongClickListener(Object obj, int i) {
    this.type = i;
    this.target = obj;
  }

  @Override
  public final boolean onLongClick(View v) {
    Object receiver = target;
    switch (type) {
      case 0:
        NormalNaviFloatingService svc = (NormalNaviFloatingService) receiver;
        svc.longPressed = true;
        svc.toggleDisplay();
        return true;
      case 1:
        NormalNaviFloatingService.Companion unused = NormalNaviFloatingService.Companion;
        KvStore.putString(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        ((NormalNaviFloatingService) receiver).toggleDisplay();
        return true;
      default:
        int flTag = DesktopFloatingLyricsService.initMarker;
        KvStore.putString(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        View rootView = ((FloatingViewHolder) receiver).container;
        StringDecoder.decode(new byte[]{});
        rootView.setVisibility(0);
        return true;
    }
  }
}
