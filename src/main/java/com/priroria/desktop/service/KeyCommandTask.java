package com.priroria.desktop.service;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.AccessibilityHelper;
import com.priroria.desktop.utils.SettingBackupDefaults;

import o3.MessageChannel;

public final class KeyCommandTask implements Runnable {
  public final int keyCode;
  public final KeyEventManager.KeyState keyState;

  public KeyCommandTask(int i, KeyEventManager.KeyState keyState) {
    this.keyCode = i;
    this.keyState = keyState;
  }

  @Override
  public final void run() {
    int code = keyCode;
    KeyEventManager.KeyState st = keyState;
    String logTag = KeyEventManager.logTag;
    try {
      if (!AccessibilityHelper.isServiceEnabled()) {
        st.suppressed = false;
        SettingBackupDefaults.writeLog(logTag, StringDecoder.decode(new byte[]{}) + code);
        return;
      }
      MessageChannel ch = AccessibilityHelper.messageChannel;
      if (ch.isReady()) {
        ch.send(0, StringDecoder.decode(new byte[]{}) + code);
        return;
      }
      st.suppressed = false;
      SettingBackupDefaults.writeLog(logTag, StringDecoder.decode(new byte[]{}) + code);
    } catch (Throwable th) {
      st.suppressed = false;
      SettingBackupDefaults.writeLog(logTag, StringDecoder.decode(new byte[]{}) + code + StringDecoder.decode(new byte[]{}) + th.getMessage());
    }
  }
}
