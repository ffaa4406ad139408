package com.priroria.desktop.logic.network;

import com.google.gson.Gson;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.ConfigurationHelper;
import com.priroria.desktop.utils.KvStore;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Objects;

import app.schedule.ServiceFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.LazyKt;
import kotlin.Lazy;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.UiUtils;

public abstract class ApiClient {

    // Setting that holds the server's address; by default the stand-in server on this machine (stubs/localserver).
    public static final String SERVER_ADDRESS_KEY = "api_server_address";
    public static final String LOCAL_SERVER_ADDRESS = "http://127.0.0.1:8765/";

    public static final Lazy client;

    public static String baseUrl;

    public static Retrofit retrofit;

    static {
        Lazy loggingInterceptor = LazyKt.lazy(new ServiceFactory(9));
        client = LazyKt.lazy(new ServiceFactory(10));

        ((HttpLoggingInterceptor) loggingInterceptor.getValue()).level(HttpLoggingInterceptor.Level.BODY);

        baseUrl = ConfigurationHelper.INSTANCE.getBaseUrl();
        if (baseUrl.isEmpty()) {
            baseUrl = KvStore.getStringOr(SERVER_ADDRESS_KEY, LOCAL_SERVER_ADDRESS);
        }

        baseUrl = UiUtils.normalizeText(baseUrl);

        Retrofit.Builder nullable = new Retrofit.Builder();

        nullable.baseUrl(ApiClient.baseUrl);

        OkHttpClient okHttpClient = (OkHttpClient) ApiClient.client.getValue();
        Objects.requireNonNull(okHttpClient, "client == null");
        nullable.client(okHttpClient);

        nullable.addCallAdapterFactory(new DirectCallAdapterFactory());

        Gson gson = new Gson();

        nullable.addConverterFactory(GsonConverterFactory.create(gson));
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
