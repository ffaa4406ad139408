package com.priroria.desktop.utils.user;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.utils.ConfigurationHelper;
import com.priroria.desktop.utils.CrashReporter;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import org.greenrobot.eventbus.EventBus;

public final class LogoutExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   public LogoutExceptionHandler(CoroutineExceptionHandler.Key key) {
      super(key);
   }

   @Override
   public final void handleException(CoroutineContext context, Throwable exception) {
      CrashReporter.Companion.getInstance();
      CrashReporter.getInstance().report(exception);
      ConfigurationHelper.INSTANCE.setB9l(false);
      UserInfoHelper.resetDesktopState();
      EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
   }
}
