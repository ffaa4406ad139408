package com.priroria.desktop.ui.float_dialog;

import android.os.Process;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.DebugLog;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.ProcessExitRecorder;
import functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import o3.MessageChannel;
import r4.ResultFailure;
import r4.UnitValue;
import unnamed.UiUtils;
import v4.Continuation;
import w4.SuspendLambda;

public final class AdbCheckCoroutine extends SuspendLambda implements Function1 {
    int label;

    public AdbCheckCoroutine(Continuation<? super AdbCheckCoroutine> continuation) {
        super(1, (Continuation) continuation);
    }

    @Override
    public final Continuation<UnitValue> create(Continuation<?> continuation) {
        return new AdbCheckCoroutine((Continuation) continuation);
    }

    @Override // functions.Function1
    public Object invoke(Object obj) {
        return invoke((Continuation) obj);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        ResultFailure.throwOnFailure(result);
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

        return UnitValue.INSTANCE;
    }

    public final Object invoke(Continuation<? super UnitValue> continuation) {
        return ((AdbCheckCoroutine) create(continuation)).invokeSuspend(UnitValue.INSTANCE);
    }
}
