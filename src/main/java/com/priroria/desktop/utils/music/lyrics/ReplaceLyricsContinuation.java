package com.priroria.desktop.utils.music.lyrics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReplaceLyricsContinuation extends ContinuationImpl {
   Object savedA;
   Object savedB;
   boolean savedFlag;
   int label;
   Object result;
   final LyricsLoader owner;

   public ReplaceLyricsContinuation(final LyricsLoader owner, Continuation<? super ReplaceLyricsContinuation> continuation) {
      super((Continuation) continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadLyrics(null, false, null, this);
   }
}
