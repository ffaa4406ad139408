package com.priroria.desktop.logic.viewmodle;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.result.TaskDataService;
import com.priroria.desktop.data.to.GetShare2Code;
import com.priroria.desktop.logic.repository.ApiRepository;
import com.priroria.desktop.utils.SettingBackupDefaults;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import r4.n_2;
import r4.v_2;

import unnamed.UiUtils;

public final class FetchShareTaskAction extends w4.j_2 implements E4.l_2 {
   int label;
   final String shareCode;
   final E4.l_2 success;

   public FetchShareTaskAction(String shareCode, E4.l_2 success, v4.e_2<? super FetchShareTaskAction> completion) {
      super(1, (v4.e_2)completion);
      this.shareCode = shareCode;
      this.success = success;
   }

   @Override
   public final v4.e_2<v_2> create(v4.e_2<?> completion) {
      return new FetchShareTaskAction(this.shareCode, this.success, (v4.e_2)completion);
   }

   @Override
   public Object invoke(Object completion) {
      return invoke((v4.e_2)completion);
   }

   public final Object invoke(v4.e_2<? super v_2> completion) {
      return ((FetchShareTaskAction)this.create(completion)).invokeSuspend(v_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
      case 0:
         n_2.b(result);
         ApiRepository repository = ApiRepository.INSTANCE;
         GetShare2Code code = new GetShare2Code(this.shareCode);
         this.label = 1;
         result = repository.getShareTask(code, this);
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

      TaskDataService service = (TaskDataService)result;
      // The results of these calls are not used.
      StringDecoder.decode(new byte[]{});
      UiUtils.toJson2(service);
      SettingBackupDefaults defaults = SettingBackupDefaults.INSTANCE;
      this.success.invoke(service);
      return v_2.a;
   }
}
