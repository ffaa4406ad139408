package com.priroria.desktop.utils.music.lyrics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LyricsSearchContinuation extends ContinuationImpl {
   Object savedA;
   Object savedB;
   Object savedC;
   Object savedD;
   Object savedE;
   Object savedF;
   int label;
   Object result;
   final LyricTimeFormatter owner;

   public LyricsSearchContinuation(final LyricTimeFormatter owner, Continuation<? super LyricsSearchContinuation> continuation) {
      super((Continuation) continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.format(null, null, null, this);
   }
}
