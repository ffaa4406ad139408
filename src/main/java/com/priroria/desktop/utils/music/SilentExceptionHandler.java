package com.priroria.desktop.utils.music;

import kotlinx.coroutines.C_2;
import kotlinx.coroutines.D_2;
import v4.AbstractCoroutineContextElement;

public final class SilentExceptionHandler extends AbstractCoroutineContextElement implements D_2 {
   public SilentExceptionHandler(C_2 key) {
      super(key);
   }

   // Failures reported to this handler are ignored on purpose.
   @Override
   public final void X(Throwable exception) {
   }
}
