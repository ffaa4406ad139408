package com.priroria.desktop.service;

import android.view.View;

import com.priroria.desktop.utils.SettingBackupDefaults;
import com.priroria.desktop.StringDecoder;

public final class FloatWindowOutlineTask implements Runnable {
  public final int type;
  public final KeepAliveBaseService service;

  public FloatWindowOutlineTask(KeepAliveBaseService keepAliveBaseService, int i) {
    this.type = i;
    this.service = keepAliveBaseService;
  }

  @Override
  public final void run() {
    KeepAliveBaseService svcCtx = service;
    switch (type) {
      case 0:
        int svcTag = KeepAliveBaseService.initMarker;
        SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        svcCtx.resetState();
        return;
      default:
        final View cameraFloatView = svcCtx.cameraFloatView;
        if (cameraFloatView != null) {
          cameraFloatView.setOutlineProvider(new KeepAliveBaseService.CameraOutlineProvider());
        }
        View cameraFloatView2 = svcCtx.cameraFloatView;
        if (cameraFloatView2 != null) {
          cameraFloatView2.setClipToOutline(true);
        }
    }
  }
}
