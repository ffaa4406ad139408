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

import r4.LazyFactory;
import r4.LazyValue;
import r4.SynchronizedLazyValue;

import retrofit2.Y_2;
import retrofit2.Z_2;
import retrofit2.a0_2;

import unnamed.UiUtils;

public abstract class ApiClient {

    public static final SynchronizedLazyValue client;

    public static String baseUrl;

    public static a0_2 retrofit;

    static {
        LazyValue loggingInterceptor = LazyFactory.lazy(new ServiceFactory(9));
        client = LazyFactory.lazy(new ServiceFactory(10));

        ((HttpLoggingInterceptorCustom) loggingInterceptor.getValue()).level(HttpLoggingInterceptorCustom.Level.BODY);

        baseUrl = ConfigurationHelper.INSTANCE.getBaseUrl();

        baseUrl = UiUtils.normalizeText(baseUrl);

        Z_2 nullable = new Z_2();

        nullable.a(ApiClient.baseUrl);

        OkHttpClient okHttpClient = (OkHttpClient) ApiClient.client.getValue();
        Objects.requireNonNull(okHttpClient, "client == null");
        nullable.b = okHttpClient;

        nullable.e.add(new SurfaceTask(null));

        Gson gson = new Gson();

        nullable.d.add(new Constants(gson));
        ApiClient.retrofit = nullable.b();
    }

    // 校验接口声明后为其创建动态代理
    public static Object createService(Class service) {
        StringDecoder.decode(new byte[]{});
        a0_2 retrofit = ApiClient.retrofit;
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
        return Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service}, new Y_2(retrofit, service));
    }
}
