package com.priroria.desktop.logic.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckTailContinuation extends ContinuationImpl {
   Object savedArg;
   int label;
   Object result;
   final ApiRepository apiRepository;

   public CheckTailContinuation(ApiRepository apiRepository, Continuation<? super CheckTailContinuation> completion) {
      super((Continuation)completion);
      this.apiRepository = apiRepository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the continuation as resumed for the suspended repository call.
      this.label |= -2147483648;
      return this.apiRepository.checkTail(null, this);
   }
}
