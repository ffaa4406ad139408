package com.priroria.desktop.logic.viewmodle;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.result.TaskDataService;
import com.priroria.desktop.data.to.GetShare2Code;
import com.priroria.desktop.logic.repository.ApiRepository;
import com.priroria.desktop.utils.SettingBackupDefaults;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

import unnamed.UiUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class FetchShareTaskAction extends SuspendLambda implements Function1<Object, Object> {
   int label;
   final String shareCode;
   final Function1 success;

   public FetchShareTaskAction(String shareCode, Function1 success, Continuation<? super FetchShareTaskAction> completion) {
      super(1, (Continuation)completion);
      this.shareCode = shareCode;
      this.success = success;
   }

   @Override
   public final Continuation create(Continuation<?> completion) {
      return new FetchShareTaskAction(this.shareCode, this.success, (Continuation)completion);
   }

   @Override
   public Object invoke(Object completion) {
      return invoke((Continuation)completion);
   }

   public final Object invoke(Continuation<? super Unit> completion) {
      return ((FetchShareTaskAction)this.create(completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
      case 0:
         ResultKt.throwOnFailure(result);
         ApiRepository repository = ApiRepository.INSTANCE;
         GetShare2Code code = new GetShare2Code(this.shareCode);
         this.label = 1;
         result = repository.getShareTask(code, this);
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

      TaskDataService service = (TaskDataService)result;
      // The results of these calls are not used.
      StringDecoder.decode(new byte[]{});
      UiUtils.toJson2(service);
      SettingBackupDefaults defaults = SettingBackupDefaults.INSTANCE;
      this.success.invoke(service);
      return Unit.INSTANCE;
   }
}
