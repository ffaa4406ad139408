package com.priroria.desktop.utils.music;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.SettingBackupDefaults;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class LoadCoverCoroutine extends SuspendLambda implements Function1<Object, Object> {
   final String coverReal;
   final MusicTracker tracker;
   int label;

   public LoadCoverCoroutine(String coverReal, MusicTracker tracker, Continuation<? super LoadCoverCoroutine> continuation) {
      super(1, (Continuation) continuation);
      this.coverReal = coverReal;
      this.tracker = tracker;
   }

   @Override
   public final Continuation create(Continuation<?> continuation) {
      return new LoadCoverCoroutine(this.coverReal, this.tracker, (Continuation) continuation);
   }

   @Override
   public Object invoke(Object continuation) {
      return invoke((Continuation) continuation);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure($result);

            try {
               Context context = App.Companion.getAppContext();
               Object bitmap = Glide.with(context).asBitmap().load(this.coverReal).submit().get();
               MusicTracker.saveAlbumBitmap((Bitmap) bitmap, "kugouCoverReal" + this.coverReal);
            } catch (Throwable e) {
               SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), "cover load failed url=" + this.coverReal + " error=" + e.getMessage());
            }

            return Unit.INSTANCE;
         default:
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
      }
   }

   public final Object invoke(Continuation<? super Unit> continuation) {
      return ((LoadCoverCoroutine) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
