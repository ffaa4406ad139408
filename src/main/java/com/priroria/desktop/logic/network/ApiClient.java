package com.priroria.desktop.logic.network;

import com.google.gson.Gson;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.ConfigurationHelper;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Objects;

import P3.ServiceFactory;

import okhttp3.OkHttpClient;

import kotlin.LazyKt;
import kotlin.Lazy;

import retrofit2.Retrofit;

import unnamed.UiUtils;

public abstract class ApiClient {

    public static final Lazy client;

    public static String baseUrl;

    public static Retrofit retrofit;

    static {
        Lazy loggingInterceptor = LazyKt.lazy(new ServiceFactory(9));
        client = LazyKt.lazy(new ServiceFactory(10));

        ((HttpLoggingInterceptorCustom) loggingInterceptor.getValue()).level(HttpLoggingInterceptorCustom.Level.BODY);

        baseUrl = ConfigurationHelper.INSTANCE.getBaseUrl();

        baseUrl = UiUtils.normalizeText(baseUrl);

        Retrofit.Builder nullable = new Retrofit.Builder();

        nullable.baseUrl(ApiClient.baseUrl);

        OkHttpClient okHttpClient = (OkHttpClient) ApiClient.client.getValue();
        Objects.requireNonNull(okHttpClient, "client == null");
        nullable.client(okHttpClient);

        nullable.addCallAdapterFactory(new SurfaceTask(null));

        Gson gson = new Gson();

        nullable.addConverterFactory(new Constants(gson));
        ApiClient.retrofit = nullable.build();
    }

    // 校验接口声明后为其创建动态代理
    public static Object createService(Class service) {
        StringDecoder.decode(new byte[]{});
        Retrofit retrofit = ApiClient.retrofit;
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        ArrayDeque<Class<?>> check = new ArrayDeque<>(1);
        check.add(service);
        while (!check.isEmpty()) {
            Class<?> candidate = check.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(candidate.getName());
                if (candidate != service) {
                    message.append(" which is an interface of ");
                    message.append(service.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(check, candidate.getInterfaces());
        }
        return retrofit.create(service);
    }
}
