package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import android.os.Process;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.ProcessExitRecorder;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import o3.MessageChannel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import unnamed.UiUtils;

public final class AdbRestartCoroutine extends SuspendLambda implements Function1<Object, Object> {
    int label;

    public AdbRestartCoroutine(Continuation<? super AdbRestartCoroutine> continuation) {
        super(1, (Continuation) continuation);
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new AdbRestartCoroutine((Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Continuation) obj);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        ResultKt.throwOnFailure(obj);

        ProcessExitRecorder.recordProcessExit(StringDecoder.decode(new byte[]{}), "adbEnabled=" + KvStore.isEnabled(StringDecoder.decode(new byte[]{})));
        if (UiUtils.isFeatureEnabled()) {
            try {
                MessageChannel.init();
                MessageChannel messageChannel = MessageChannel.instance;
                if (messageChannel.isReady()) {
                    // Relaunch through the shell: force-stop the app, then start its launcher activity
                    messageChannel.send(0, "am force-stop " + AppConfig.packageName + "\nmonkey -p " + AppConfig.packageName + " -c android.intent.category.LAUNCHER 1\n");
                } else {
                    System.exit(0);
                }
            } catch (Exception unused) {
            }
            return Unit.INSTANCE;
        }
        Process.killProcess(Process.myPid());
        System.exit(0);
        throw new RuntimeException(StringDecoder.decode(new byte[]{}));
    }

    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((AdbRestartCoroutine) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
