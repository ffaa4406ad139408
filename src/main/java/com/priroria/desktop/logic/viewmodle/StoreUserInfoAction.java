package com.priroria.desktop.logic.viewmodle;

import E4.p_2;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.result.UserInfoResult;
import com.priroria.desktop.utils.user.UserInfoHandler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.F_2;

import r4.n_2;
import r4.v_2;

public final class StoreUserInfoAction extends w4.j_2 implements p_2 {
   int label;
   final UserInfoResult userinfoResult;

   public StoreUserInfoAction(UserInfoResult userinfoResult, v4.e_2<? super StoreUserInfoAction> completion) {
      super(2, (v4.e_2)completion);
      this.userinfoResult = userinfoResult;
   }

   @Override
   public final v4.e_2<v_2> create(Object value, v4.e_2<?> completion) {
      return new StoreUserInfoAction(this.userinfoResult, (v4.e_2)completion);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return invoke((F_2)scope, (v4.e_2)completion);
   }

   public final Object invoke(F_2 scope, v4.e_2<? super v_2> completion) {
      return ((StoreUserInfoAction)this.create(scope, completion)).invokeSuspend(v_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      if (this.label != 0) {
         throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
      } else {
         n_2.b(result);
         UserInfoHandler.Companion.getClass();
         ((UserInfoHandler)((r4.f_2)UserInfoHandler.instanceDelegate).getValue()).refreshIfStale(this.userinfoResult);
         return v_2.a;
      }
   }
}
