package com.priroria.desktop.utils;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler2 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public CoroutineErrorHandler2(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        AppUpdateState.isUpdating = false;
        if (!(th instanceof CancellationException)) {
            com.priroria.desktop.StringDecoder.decode(new byte[]{});
            th.getMessage();
            SettingBackupDefaults settingBackupDefaults = SettingBackupDefaults.INSTANCE;
        }
    }
}
