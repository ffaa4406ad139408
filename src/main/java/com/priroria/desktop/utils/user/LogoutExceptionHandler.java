package com.priroria.desktop.utils.user;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.utils.ConfigurationHelper;
import com.priroria.desktop.utils.CrashReporter;

import kotlinx.coroutines.C_2;
import kotlinx.coroutines.D_2;
import l5.EventBus;
import v4.AbstractCoroutineContextElement;

public final class LogoutExceptionHandler extends AbstractCoroutineContextElement implements D_2 {
   public LogoutExceptionHandler(C_2 key) {
      super(key);
   }

   @Override
   public final void X(Throwable exception) {
      CrashReporter.Companion.getInstance();
      CrashReporter.report(exception);
      ConfigurationHelper.INSTANCE.setB9l(false);
      UserInfoHelper.resetDesktopState();
      EventBus.getDefault().f(new EventBusData(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
   }
}
