package com.priroria.desktop.service;

import com.priroria.desktop.data.LogFormatter;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.CoroutineScopeHolder;
import com.priroria.desktop.utils.SettingBackupDefaults;

public final class KeyEventTask implements Runnable {
  public final KeyEventManager manager;
  public final KeyEventManager.KeyState keyState;
  public final String extra;
  public final int keyCode;
  public final String message;

  public KeyEventTask(KeyEventManager keyEventManager, KeyEventManager.KeyState keyState, int i, String str, String str2) {
    this.manager = keyEventManager;
    this.keyState = keyState;
    this.keyCode = i;
    this.message = str;
    this.extra = str2;
  }

  @Override
  public final void run() {
    KeyEventManager mgr = manager;
    mgr.getClass();
    String logTag = KeyEventManager.logTag;
    KeyEventManager.KeyState st = keyState;
    st.pendingTask = null;
    st.lastPressTime = 0L;
    boolean hasShort = st.hasShortAction;
    String msg = message;
    int code = keyCode;
    if (hasShort) {
      KeyEventManager.runKeyAction(code, msg, extra);
    } else {
      st.suppressed = true;
      StringBuilder sb = new StringBuilder();
      LogFormatter.appendField(new byte[]{}, sb, msg);
      String logMsg = LogFormatter.build(new byte[]{124}, sb.append(StringDecoder.decode(new byte[]{})).append(code));
      SettingBackupDefaults.writeLog(KeyEventManager.logTag, logMsg);
      mgr.mainHandler.postDelayed(new DelayedResetTask(st, 0), 1500);
      CoroutineScopeHolder.runOnScope(new KeyCommandTask(code, st));
    }
  }
}
