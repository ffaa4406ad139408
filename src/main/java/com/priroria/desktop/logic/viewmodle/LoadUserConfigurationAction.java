package com.priroria.desktop.logic.viewmodle;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.result.UserConfigurationResult;
import com.priroria.desktop.data.result.UserInfoResult;
import com.priroria.desktop.data.to.UserConfigurationTo;
import com.priroria.desktop.logic.repository.ApiRepository;
import com.priroria.desktop.utils.SettingBackupDefaults;
import com.priroria.desktop.utils.user.UserInfoHelper;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

import unnamed.UiUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class LoadUserConfigurationAction extends SuspendLambda implements Function1<Object, Object> {
   int label;
   final Function1 success;

   public LoadUserConfigurationAction(Function1 success, Continuation<? super LoadUserConfigurationAction> completion) {
      super(1, (Continuation)completion);
      this.success = success;
   }

   @Override
   public final Continuation create(Continuation<?> completion) {
      return new LoadUserConfigurationAction(this.success, (Continuation)completion);
   }

   @Override
   public Object invoke(Object completion) {
      return invoke((Continuation)completion);
   }

   public final Object invoke(Continuation<? super Unit> completion) {
      return ((LoadUserConfigurationAction)this.create(completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
      case 0:
         ResultKt.throwOnFailure(result);
         ApiRepository repository = ApiRepository.INSTANCE;
         UserConfigurationTo to = new UserConfigurationTo();
         UserInfoResult userInfo = UserInfoHelper.getCachedUserInfo();
         String id;
         if (userInfo == null || (id = userInfo.getId()) == null) {
            id = "";
         }

         to.setId(Integer.parseInt(id));
         this.label = 1;
         result = repository.getUserConfiguration(to, this);
         if (result == suspended) {
            return suspended;
         }
         break;
      case 1:
         ResultKt.throwOnFailure(result);
         break;
      default:
         throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
      }

      UserConfigurationResult configuration = (UserConfigurationResult)result;
      // The results of these calls are not used.
      StringDecoder.decode(new byte[]{});
      UiUtils.toJson2(configuration);
      SettingBackupDefaults defaults = SettingBackupDefaults.INSTANCE;
      this.success.invoke(configuration);
      return Unit.INSTANCE;
   }
}
