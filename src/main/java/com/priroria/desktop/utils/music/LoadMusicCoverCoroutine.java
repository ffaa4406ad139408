package com.priroria.desktop.utils.music;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class LoadMusicCoverCoroutine extends SuspendLambda implements Function1<Object, Object> {
   final MusicTracker tracker;
   int label;

   public LoadMusicCoverCoroutine(MusicTracker tracker, Continuation<? super LoadMusicCoverCoroutine> continuation) {
      super(1, (Continuation) continuation);
      this.tracker = tracker;
   }

   @Override
   public final Continuation create(Continuation<?> continuation) {
      return new LoadMusicCoverCoroutine(this.tracker, (Continuation) continuation);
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
               Object bitmap = Glide.with(context).asBitmap().load(this.tracker.getCoverImage()).submit().get();
               MusicTracker.saveAlbumBitmap((Bitmap) bitmap, StringDecoder.decode(new byte[]{}));
            } catch (Throwable e) {
            }

            return Unit.INSTANCE;
         default:
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
      }
   }

   public final Object invoke(Continuation<? super Unit> continuation) {
      return ((LoadMusicCoverCoroutine) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
