package com.priroria.desktop.utils;

import kotlin.io.CloseableKt;
import com.google.gson.Gson;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.data.WeatherCardData;
import com.priroria.desktop.data.WeatherDataZM;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.greenrobot.eventbus.EventBus;
import unnamed.UiUtils;

public final class WeatherFetchCoroutine extends SuspendLambda implements Function1<Object, Object> {
    int label;

    public WeatherFetchCoroutine(Continuation<? super WeatherFetchCoroutine> continuation) {
        super(1, (Continuation) continuation);
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new WeatherFetchCoroutine((Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Continuation) obj);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label != 0) {
            throw new IllegalStateException(com.priroria.desktop.StringDecoder.decode(new byte[]{}));
        }
        ResultKt.throwOnFailure(obj);
        OkHttpClient okHttpClient = new OkHttpClient();
        String str = AesGcmCipher.decrypt(ConfigurationHelper.INSTANCE.getFveSWWGNa()) + "&lat=" + Analytics.latitude + "&lon=" + Analytics.longitude;
        Request requestBuild = new Request.Builder().url(str).get().build();
        Response responseExecute;
        try {
            responseExecute = okHttpClient.newCall(requestBuild).execute();
        } catch (Throwable unused) {
            return unitValue;
        }
        try {
            com.priroria.desktop.StringDecoder.decode(new byte[]{});
            Objects.toString(responseExecute);
            SettingBackupDefaults settingBackupDefaults = SettingBackupDefaults.INSTANCE;
            ResponseBody responseBodyBody = responseExecute.body();
            String str3 = responseBodyBody != null ? responseBodyBody.string() : null;
            if (str3 != null && str3.length() != 0) {
                WeatherDataZM.WeatherData weatherData = (WeatherDataZM.WeatherData) new Gson().fromJson(str3, WeatherDataZM.WeatherData.class);
                WeatherDataZM.Data data = weatherData != null ? weatherData.getData() : null;
                WeatherDataZM.Condition condition = data != null ? data.getCondition() : null;
                WeatherCardData weatherCardData = new WeatherCardData();
                weatherCardData.setWeaCode(String.valueOf(condition != null ? new Integer(condition.getZmweatherid()) : null));
                WeatherDataZM.Data data2 = weatherData != null ? weatherData.getData() : null;
                WeatherDataZM.City city = data2 != null ? data2.getCity() : null;
                weatherCardData.setCity(city != null ? city.getName() : null);
                weatherCardData.setCurTemp(String.valueOf(condition != null ? new Integer(condition.getTemperature()) : null));
                ArrayList arrayList = new ArrayList();
                WeatherDataZM.Data data3 = weatherData != null ? weatherData.getData() : null;
                WeatherDataZM.Dailys dailys = data3 != null ? data3.getDailys() : null;
                Iterable<WeatherDataZM.Dailyweather> dailyweathers = dailys != null ? dailys.getDailyweathers() : null;
                if (dailyweathers != null) {
                    for (WeatherDataZM.Dailyweather dailyweather : dailyweathers) {
                        WeatherCardData.ForecastItem forecastItem = new WeatherCardData.ForecastItem();
                        forecastItem.setDate(DateFormatter.format(dailyweather.getSunSetFmt()));
                        forecastItem.setLowTemp(String.valueOf(new Integer(dailyweather.getMintemp())));
                        forecastItem.setHighTemp(String.valueOf(new Integer(dailyweather.getMaxtemp())));
                        forecastItem.setWeaCode(new Integer(dailyweather.getZmweatherid()).toString());
                        arrayList.add(forecastItem);
                    }
                }
                weatherCardData.setForecast(arrayList);
                KvStore.putString(com.priroria.desktop.StringDecoder.decode(new byte[]{}), UiUtils.toJson2(weatherCardData));
                EventBus.getDefault().post(new EventBusData(com.priroria.desktop.StringDecoder.decode(new byte[]{}), ""));
            }
        } catch (Throwable th) {
            try {
                CloseableKt.closeFinally(responseExecute, th);
            } catch (Throwable unused) {
            }
            return unitValue;
        }
        try {
            responseExecute.close();
        } catch (Throwable unused) {
        }
        return unitValue;
    }

    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((WeatherFetchCoroutine) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
