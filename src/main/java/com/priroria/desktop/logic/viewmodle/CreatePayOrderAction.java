package com.priroria.desktop.logic.viewmodle;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.CreatePayRequest;
import com.priroria.desktop.data.OrderInfoData;
import com.priroria.desktop.data.result.UserInfoResult;
import com.priroria.desktop.logic.repository.ApiRepository;
import com.priroria.desktop.utils.ReflectionUtils;
import com.priroria.desktop.utils.user.UserInfoHelper;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.json.JSONObject;

import kotlin.ResultKt;
import kotlin.Unit;

import unnamed.UiUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class CreatePayOrderAction extends SuspendLambda implements Function1<Object, Object> {
   Object savedObject;
   Object savedThirdValue;
   Object savedSecondValue;
   Object savedFirstValue;
   int label;
   final Function1 success;
   final String id;

   public CreatePayOrderAction(Function1 success, String id, Continuation<? super CreatePayOrderAction> completion) {
      super(1, (Continuation)completion);
      this.success = success;
      this.id = id;
   }

   @Override
   public final Continuation create(Continuation<?> completion) {
      return new CreatePayOrderAction(this.success, this.id, (Continuation)completion);
   }

   @Override
   public Object invoke(Object completion) {
      return invoke((Continuation)completion);
   }

   public final Object invoke(Continuation<? super Unit> completion) {
      return ((CreatePayOrderAction)this.create(completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         switch(this.label) {
         case 0: {
            ResultKt.throwOnFailure(result);
            JSONObject privateInfo = new JSONObject();
            String firstValue = ReflectionUtils.reflectStringCall(StringDecoder.decode(new byte[]{}));
            String secondValue = ReflectionUtils.reflectStringCall(StringDecoder.decode(new byte[]{}));
            String thirdValue = ReflectionUtils.reflectStringCall(StringDecoder.decode(new byte[]{}));
            String idKey = StringDecoder.decode(new byte[]{});
            UserInfoResult userInfo = UserInfoHelper.getCachedUserInfo();
            privateInfo.put(idKey, userInfo != null ? userInfo.getId() : null);
            privateInfo.put(StringDecoder.decode(new byte[]{}), firstValue);
            privateInfo.put(StringDecoder.decode(new byte[]{}), secondValue);
            privateInfo.put(StringDecoder.decode(new byte[]{}), thirdValue);
            ApiRepository repository = ApiRepository.INSTANCE;
            CreatePayRequest request = new CreatePayRequest();
            String priceId = this.id;
            request.setRequestType(StringDecoder.decode(new byte[]{}));
            request.setTransType(null);
            request.setPrivateInfo(UiUtils.toJson2(privateInfo));
            request.setPriceID(priceId);
            this.savedObject = null;
            this.savedThirdValue = null;
            this.savedSecondValue = null;
            this.savedFirstValue = null;
            this.label = 1;
            result = repository.createPay(request, this);
            if (result == suspended) {
               return suspended;
            }
            break;
         }
         case 1: {
            // Spilled values are restored but no longer used.
            String firstValue = (String)this.savedFirstValue;
            String secondValue = (String)this.savedSecondValue;
            String thirdValue = (String)this.savedThirdValue;
            JSONObject privateInfo = (JSONObject)this.savedObject;
            ResultKt.throwOnFailure(result);
            break;
         }
         default:
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
         }

         OrderInfoData orderInfo = (OrderInfoData)result;
         this.success.invoke(orderInfo);
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked ones included, without wrapping it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
