package com.priroria.desktop.logic.viewmodle;

import kotlin.jvm.functions.Function2;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.result.UserInfoResult;
import com.priroria.desktop.utils.user.UserInfoHandler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StoreUserInfoAction extends SuspendLambda implements Function2<Object, Object, Object> {
   int label;
   final UserInfoResult userinfoResult;

   public StoreUserInfoAction(UserInfoResult userinfoResult, Continuation<? super StoreUserInfoAction> completion) {
      super(2, (Continuation)completion);
      this.userinfoResult = userinfoResult;
   }

   @Override
   public final Continuation create(Object value, Continuation<?> completion) {
      return new StoreUserInfoAction(this.userinfoResult, (Continuation)completion);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return invoke((CoroutineScope)scope, (Continuation)completion);
   }

   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      return ((StoreUserInfoAction)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      if (this.label != 0) {
         throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
      } else {
         ResultKt.throwOnFailure(result);
         UserInfoHandler.Companion.getClass();
         UserInfoHandler.Companion.getInstance().handleUserInfo(this.userinfoResult);
         return Unit.INSTANCE;
      }
   }
}
