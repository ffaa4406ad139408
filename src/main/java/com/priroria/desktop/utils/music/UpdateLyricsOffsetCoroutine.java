package com.priroria.desktop.utils.music;

import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.room.dao.MusicInformationDao;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class UpdateLyricsOffsetCoroutine extends SuspendLambda implements Function1<Object, Object> {
   final String musicKey;
   final long offsetToSave;
   int label;

   public UpdateLyricsOffsetCoroutine(String musicKey, long offsetToSave, Continuation<? super UpdateLyricsOffsetCoroutine> continuation) {
      super(1, (Continuation) continuation);
      this.musicKey = musicKey;
      this.offsetToSave = offsetToSave;
   }

   @Override
   public final Continuation create(Continuation<?> continuation) {
      return new UpdateLyricsOffsetCoroutine(this.musicKey, this.offsetToSave, (Continuation) continuation);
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
            MusicInformationDao dao = App.musicInformationDao;
            if (dao != null) {
               String key = this.musicKey;
               long offset = this.offsetToSave;
               this.label = 1;
               if (dao.updateLyricsProgressOffset(key, offset, this) == coroutineSuspended) {
                  return coroutineSuspended;
               }
            }
            break;
         case 1:
            ResultKt.throwOnFailure($result);
            break;
         default:
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
      }

      return Unit.INSTANCE;
   }

   public final Object invoke(Continuation<? super Unit> continuation) {
      return ((UpdateLyricsOffsetCoroutine) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
