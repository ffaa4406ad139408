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

import r4.n_2;
import r4.v_2;

import unnamed.UiUtils;

public final class CreatePayOrderAction extends w4.j_2 implements E4.l_2 {
   Object savedObject;
   Object savedThirdValue;
   Object savedSecondValue;
   Object savedFirstValue;
   int label;
   final E4.l_2 success;
   final String id;

   public CreatePayOrderAction(E4.l_2 success, String id, v4.e_2<? super CreatePayOrderAction> completion) {
      super(1, (v4.e_2)completion);
      this.success = success;
      this.id = id;
   }

   @Override
   public final v4.e_2<v_2> create(v4.e_2<?> completion) {
      return new CreatePayOrderAction(this.success, this.id, (v4.e_2)completion);
   }

   @Override
   public Object invoke(Object completion) {
      return invoke((v4.e_2)completion);
   }

   public final Object invoke(v4.e_2<? super v_2> completion) {
      return ((CreatePayOrderAction)this.create(completion)).invokeSuspend(v_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         switch(this.label) {
         case 0: {
            n_2.b(result);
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
            n_2.b(result);
            break;
         }
         default:
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
         }

         OrderInfoData orderInfo = (OrderInfoData)result;
         this.success.invoke(orderInfo);
         return v_2.a;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked ones included, without wrapping it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
