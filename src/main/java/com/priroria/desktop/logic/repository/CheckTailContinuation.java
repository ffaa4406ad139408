package com.priroria.desktop.logic.repository;

public final class CheckTailContinuation extends w4.c_2 {
   Object savedArg;
   int label;
   Object result;
   final ApiRepository apiRepository;

   public CheckTailContinuation(ApiRepository apiRepository, v4.e_2<? super CheckTailContinuation> completion) {
      super((v4.e_2)completion);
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
