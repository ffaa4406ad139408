package com.priroria.desktop.logic.viewmodle;

import kotlinx.coroutines.Dispatchers;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.result.UserInfoResult;
import com.priroria.desktop.logic.repository.ApiRepository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;

public final class FetchUserInfoAction extends SuspendLambda implements Function1<Object, Object> {
   Object savedResult;
   int label;
   final UserViewModel userViewModel;

   public FetchUserInfoAction(UserViewModel userViewModel, Continuation<? super FetchUserInfoAction> completion) {
      super(1, (Continuation)completion);
      this.userViewModel = userViewModel;
   }

   @Override
   public final Continuation create(Continuation<?> completion) {
      return new FetchUserInfoAction(this.userViewModel, (Continuation)completion);
   }

   @Override
   public Object invoke(Object completion) {
      return invoke((Continuation)completion);
   }

   public final Object invoke(Continuation<? super Unit> completion) {
      return ((FetchUserInfoAction)this.create(completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
      case 0:
         ResultKt.throwOnFailure(result);
         ApiRepository repository = ApiRepository.INSTANCE;
         this.label = 1;
         result = repository.getUserInfo(this);
         if (result == suspended) {
            return suspended;
         }
         break;
      case 1:
         ResultKt.throwOnFailure(result);
         break;
      case 2:
         UserInfoResult savedUserInfo = (UserInfoResult)this.savedResult;
         ResultKt.throwOnFailure(result);
         this.userViewModel.userInfoLiveData.postValue(savedUserInfo);
         return Unit.INSTANCE;
      default:
         throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
      }

      UserInfoResult userInfo = (UserInfoResult)result;
      CoroutineDispatcher dispatcher = Dispatchers.getDefault();
      MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
      StoreUserInfoAction block = new StoreUserInfoAction(userInfo, null);
      this.savedResult = userInfo;
      this.label = 2;
      if (BuildersKt.withContext(mainDispatcher, block, this) == suspended) {
         return suspended;
      }

      this.userViewModel.userInfoLiveData.postValue(userInfo);
      return Unit.INSTANCE;
   }
}
