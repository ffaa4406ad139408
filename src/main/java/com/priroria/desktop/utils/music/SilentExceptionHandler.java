package com.priroria.desktop.utils.music;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class SilentExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   public SilentExceptionHandler(CoroutineExceptionHandler.Key key) {
      super(key);
   }

   // Failures reported to this handler are ignored on purpose.
   @Override
   public final void handleException(CoroutineContext context, Throwable exception) {
   }
}
