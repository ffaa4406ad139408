package com.priroria.desktop.ui.float_dialog;

import android.os.Process;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.ProcessExitRecorder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import o3.MessageChannel;
import unnamed.UiUtils;

public final class RestartAppCoroutine extends SuspendLambda implements Function1<Object, Object> {
    int label;

    public RestartAppCoroutine(Continuation<? super RestartAppCoroutine> continuation) {
        super(1, (Continuation) continuation);
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new RestartAppCoroutine((Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Continuation) obj);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        ResultKt.throwOnFailure(obj);
        ProcessExitRecorder.recordProcessExit(StringDecoder.decode(new byte[]{}),
                "adbEnabled=" + KvStore.isEnabled(StringDecoder.decode(new byte[]{})));
        if (!UiUtils.isFeatureEnabled()) {
            Process.killProcess(Process.myPid());
            System.exit(0);
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        // Restart the app through the shell when it is available, otherwise just exit.
        try {
            MessageChannel.init();
            MessageChannel executor = MessageChannel.instance;
            if (executor.isAvailable()) {
                String str = AppConfig.packageName;
                executor.send(0, "am force-stop " + str + "\nmonkey -p " + str + " -c android.intent.category.LAUNCHER 1\n");
            } else {
                System.exit(0);
            }
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }

    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((RestartAppCoroutine) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
