package com.priroria.desktop.base;

import kotlin.jvm.functions.Function1;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.logic.network.NetworkException;

import java.net.ConnectException;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class BaseErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final boolean logErrors;
    public final BaseViewModel owner;
    public final Function1 onError;

    public BaseErrorHandler(CoroutineExceptionHandler.Key key, boolean logErrors, BaseViewModel owner, Function1 onError) {
        super(key);
        this.logErrors = logErrors;
        this.owner = owner;
        this.onError = onError;
    }

    // Handles an exception thrown by a coroutine launched from the view model
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        if (!(exception instanceof CancellationException)) {
            if (exception instanceof NetworkException) {
                if (((NetworkException) exception).isExceptionHandled()) {
                    return;
                }
            }
            if (this.logErrors) {
                String message = exception.getMessage();
                this.owner.state.postValue(String.valueOf(message));
            }
        }
        if (exception instanceof ConnectException) {
            Function1 callback = this.onError;
            if (callback != null) {
                byte[] bytes = {};
                callback.invoke(StringDecoder.decode(bytes));
            }
        } else {
            Function1 callback = this.onError;
            if (callback != null) {
                callback.invoke(String.valueOf(exception.getMessage()));
            }
        }
    }
}
