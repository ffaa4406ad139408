package com.priroria.desktop.ui.activity;

import android.os.SystemClock;

import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.AccessibilityHelper;
import com.priroria.desktop.utils.SettingBackupDefaults;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AccessibilityRecoveryWait extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    int label;

    public AccessibilityRecoveryWait(kotlin.coroutines.Continuation<? super AccessibilityRecoveryWait> continuation) {
        super(1, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation<?> continuation) {
        return new AccessibilityRecoveryWait((kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((kotlin.coroutines.Continuation) obj);
    }

    public final Object invoke(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return ((AccessibilityRecoveryWait) create(continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.label != 0) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            kotlin.ResultKt.throwOnFailure(obj);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long deadline = 45000 + elapsedRealtime;
            try {
                while (AccessibilityHelper.isRecoveryInProgress() && SystemClock.elapsedRealtime() < deadline) {
                    Thread.sleep(250L);
                }
                String decode = StringDecoder.decode(new byte[]{});
                SettingBackupDefaults.writeLog(decode, "execute after accessibility recovery waitMs=" + (SystemClock.elapsedRealtime() - elapsedRealtime) + " recoveryInProgress=" + AccessibilityHelper.isRecoveryInProgress());
                App.Companion.dispatchRequest(6000, 0, "");
                return kotlin.Unit.INSTANCE;
            } finally {
                BootStartHelper.started.set(false);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as InterruptedException unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
