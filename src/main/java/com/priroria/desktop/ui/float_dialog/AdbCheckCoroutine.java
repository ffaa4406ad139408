package com.priroria.desktop.ui.float_dialog;

import android.os.Process;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.DebugLog;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.ProcessExitRecorder;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import o3.MessageChannel;
import kotlin.ResultKt;
import kotlin.Unit;
import unnamed.UiUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AdbCheckCoroutine extends SuspendLambda implements Function1<Object, Object> {
    int label;

    public AdbCheckCoroutine(Continuation<? super AdbCheckCoroutine> continuation) {
        super(1, (Continuation) continuation);
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new AdbCheckCoroutine((Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return invoke((Continuation) obj);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        ResultKt.throwOnFailure(result);
        ProcessExitRecorder.recordProcessExit(StringDecoder.decode(new byte[]{}),
                "adbEnabled=" + KvStore.isEnabled(StringDecoder.decode(new byte[]{})));
        String logPrefix = StringDecoder.decode(new byte[]{});
        if (KvStore.getBoolean(DebugLog.enabledKey, true)) {
            DebugLog.append(logPrefix.concat(StringDecoder.decode(new byte[]{})), true);
        }

        if (!UiUtils.isFeatureEnabled()) {
            Process.killProcess(Process.myPid());
            System.exit(0);
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }

        try {
            MessageChannel.init();
            MessageChannel messageChannel = MessageChannel.instance;
            if (messageChannel.isReady()) {
                // Restart the app: force-stop it, then launch it again through monkey
                String packageName = AppConfig.packageName;
                messageChannel.send(0, "am force-stop " + packageName + "\nmonkey -p " + packageName + " -c android.intent.category.LAUNCHER 1\n");
            } else {
                System.exit(0);
            }
        } catch (Exception ex) {
        }

        return Unit.INSTANCE;
    }

    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((AdbCheckCoroutine) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
