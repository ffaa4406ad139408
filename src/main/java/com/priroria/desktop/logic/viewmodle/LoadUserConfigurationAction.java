package com.priroria.desktop.logic.viewmodle;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.result.UserConfigurationResult;
import com.priroria.desktop.data.result.UserInfoResult;
import com.priroria.desktop.data.to.UserConfigurationTo;
import com.priroria.desktop.logic.repository.ApiRepository;
import com.priroria.desktop.utils.SettingBackupDefaults;
import com.priroria.desktop.utils.user.UserInfoHelper;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import r4.n_2;
import r4.v_2;

import unnamed.UiUtils;

public final class LoadUserConfigurationAction extends w4.j_2 implements E4.l_2 {
   int label;
   final E4.l_2 success;

   public LoadUserConfigurationAction(E4.l_2 success, v4.e_2<? super LoadUserConfigurationAction> completion) {
      super(1, (v4.e_2)completion);
      this.success = success;
   }

   @Override
   public final v4.e_2<v_2> create(v4.e_2<?> completion) {
      return new LoadUserConfigurationAction(this.success, (v4.e_2)completion);
   }

   @Override
   public Object invoke(Object completion) {
      return invoke((v4.e_2)completion);
   }

   public final Object invoke(v4.e_2<? super v_2> completion) {
      return ((LoadUserConfigurationAction)this.create(completion)).invokeSuspend(v_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
      case 0:
         n_2.b(result);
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
         n_2.b(result);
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
      return v_2.a;
   }
}
