package com.priroria.desktop.logic.repository;

public final class FetchStatusContinuation extends w4.c_2 {
   int label;
   Object result;
   final ApiRepository apiRepository;

   public FetchStatusContinuation(ApiRepository apiRepository, v4.e_2<? super FetchStatusContinuation> completion) {
      super((v4.e_2)completion);
      this.apiRepository = apiRepository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the continuation as resumed for the suspended repository call.
      this.label |= -2147483648;
      return this.apiRepository.fetchStatus(this);
   }
}
