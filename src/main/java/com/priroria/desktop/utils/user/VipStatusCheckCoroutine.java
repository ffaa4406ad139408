package com.priroria.desktop.utils.user;

import android.text.TextUtils;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.data.result.UserInfoResult;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.ConfigurationHelper;
import com.priroria.desktop.utils.LicenseChecker;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.greenrobot.eventbus.EventBus;

public final class VipStatusCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   final UserInfoResult userInfoResult;
   int label;

   public VipStatusCheckCoroutine(UserInfoResult userInfoResult, Continuation<? super VipStatusCheckCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.userInfoResult = userInfoResult;
   }

   @Override
   public final Continuation create(Object value, Continuation<?> continuation) {
      return new VipStatusCheckCoroutine(this.userInfoResult, (Continuation) continuation);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      return invoke((CoroutineScope) scope, (Continuation) continuation);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure($result);
            if (this.userInfoResult != null && this.userInfoResult.getStatus() == 3) {
               ConfigurationHelper.INSTANCE.setB9l(true);
               KvStore.putString(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
               EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
               break;
            }
            String deadlineTime = this.userInfoResult != null ? this.userInfoResult.getDsVipDeadlineTime() : null;
            if (deadlineTime != null && deadlineTime.length() == 0) {
               ConfigurationHelper.INSTANCE.setB9l(false);
               UserInfoHelper.resetDesktopState();
               EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
            } else {
               // Otherwise fall back to the locally stored deadline
               boolean b9l;
               String vipDeadlineTime2 = UserInfoHelper.getVipDeadlineTime();
               if (TextUtils.isEmpty(vipDeadlineTime2)) {
                  b9l = false;
               } else {
                  b9l = LicenseChecker.getInstance().isValidLicense(vipDeadlineTime2);
               }
               ConfigurationHelper.INSTANCE.setB9l(b9l);
               if (!ConfigurationHelper.INSTANCE.getB9l()) {
                  UserInfoHelper.resetDesktopState();
               } else {
                  KvStore.putString(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
               }

               EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
            }
            break;

         default:
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
      }

      return Unit.INSTANCE;
   }

   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      return ((VipStatusCheckCoroutine) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
