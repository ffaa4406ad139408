package com.priroria.desktop.base;

import E4.l_2;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.logic.network.NetworkException;

import java.net.ConnectException;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.C_2;
import kotlinx.coroutines.D_2;

public final class BaseErrorHandler extends v4.a_2 implements D_2 {

    public final boolean logErrors;
    public final BaseViewModel owner;
    public final l_2 onError;

    public BaseErrorHandler(C_2 key, boolean logErrors, BaseViewModel owner, l_2 onError) {
        super(key);
        this.logErrors = logErrors;
        this.owner = owner;
        this.onError = onError;
    }

    // Handles an exception thrown by a coroutine launched from the view model
    @Override
    public final void X(Throwable exception) {
        if (!(exception instanceof CancellationException)) {
            if (exception instanceof NetworkException) {
                if (((NetworkException) exception).isExceptionHandled()) {
                    return;
                }
            }
            if (this.logErrors) {
                String message = exception.getMessage();
                this.owner.state.e(String.valueOf(message));
            }
        }
        if (exception instanceof ConnectException) {
            l_2 callback = this.onError;
            if (callback != null) {
                byte[] bytes = {};
                callback.invoke(StringDecoder.decode(bytes));
            }
        } else {
            l_2 callback = this.onError;
            if (callback != null) {
                callback.invoke(String.valueOf(exception.getMessage()));
            }
        }
    }
}
