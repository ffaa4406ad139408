package com.priroria.desktop.logic.repository;

public final class TryCodeContinuation extends w4.c_2 {
   Object savedArg;
   int label;
   Object result;
   final ApiRepository apiRepository;

   public TryCodeContinuation(ApiRepository apiRepository, v4.e_2<? super TryCodeContinuation> completion) {
      super((v4.e_2)completion);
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
