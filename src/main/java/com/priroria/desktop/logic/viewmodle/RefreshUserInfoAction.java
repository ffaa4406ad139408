package com.priroria.desktop.logic.viewmodle;

import Q4.t_2;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.result.UserInfoResult;
import com.priroria.desktop.logic.repository.ApiRepository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.S_2;

import r4.n_2;
import r4.v_2;

public final class RefreshUserInfoAction extends w4.j_2 implements E4.l_2 {
   Object savedResult;
   int label;
   final UserViewModel userViewModel;

   public RefreshUserInfoAction(UserViewModel userViewModel, v4.e_2<? super RefreshUserInfoAction> completion) {
      super(1, (v4.e_2)completion);
      this.userViewModel = userViewModel;
   }

   @Override
   public final v4.e_2<v_2> create(v4.e_2<?> completion) {
      return new RefreshUserInfoAction(this.userViewModel, (v4.e_2)completion);
   }

   @Override
   public Object invoke(Object completion) {
      return invoke((v4.e_2)completion);
   }

   public final Object invoke(v4.e_2<? super v_2> completion) {
      return ((RefreshUserInfoAction)this.create(completion)).invokeSuspend(v_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
      case 0:
         n_2.b(result);
         ApiRepository repository = ApiRepository.INSTANCE;
         this.label = 1;
         result = repository.getUserInfo(this);
         if (result == suspended) {
            return suspended;
         }
         break;
      case 1:
         n_2.b(result);
         break;
      case 2:
         UserInfoResult savedUserInfo = (UserInfoResult)this.savedResult;
         n_2.b(result);
         this.userViewModel.userInfoLiveData.e(savedUserInfo);
         return v_2.a;
      default:
         throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
      }

      UserInfoResult userInfo = (UserInfoResult)result;
      S4.d_2 dispatcher = S_2.a;
      kotlinx.coroutines.android.f_2 mainDispatcher = t_2.a;
      StoreRefreshedUserInfoAction block = new StoreRefreshedUserInfoAction(userInfo, null);
      this.savedResult = userInfo;
      this.label = 2;
      if (com.bumptech.glide.d_2.a0(mainDispatcher, block, this) == suspended) {
         return suspended;
      }

      this.userViewModel.userInfoLiveData.e(userInfo);
      return v_2.a;
   }
}
