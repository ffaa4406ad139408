package com.priroria.desktop.logic.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TryCodeContinuation extends ContinuationImpl {
   Object savedArg;
   int label;
   Object result;
   final ApiRepository apiRepository;

   public TryCodeContinuation(ApiRepository apiRepository, Continuation<? super TryCodeContinuation> completion) {
      super((Continuation)completion);
      this.apiRepository = apiRepository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the continuation as resumed for the suspended repository call.
      this.label |= -2147483648;
      return this.apiRepository.getTryCode(null, this);
   }
}
