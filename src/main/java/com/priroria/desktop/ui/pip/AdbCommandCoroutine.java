package com.priroria.desktop.ui.pip;

import kotlin.jvm.functions.Function1;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.SettingBackupDefaults;

import java.util.Arrays;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;

import o3.MessageChannel;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AdbCommandCoroutine extends SuspendLambda implements Function1<Object, Object> {
    int label;
    final int $displayId;
    final String $component;
    final long $generation;
    final PipWindow this$0;

    public AdbCommandCoroutine(int displayId, String component, long generation, PipWindow pipWindow, Continuation<? super AdbCommandCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.$displayId = displayId;
        this.$component = component;
        this.$generation = generation;
        this.this$0 = pipWindow;
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new AdbCommandCoroutine(this.$displayId, this.$component, this.$generation, this.this$0, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object continuation) {
        return invoke((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        ResultKt.throwOnFailure(result);
        String launchFormat = PipWindow.launchFormat;
        Object[] formatArgs = new Object[2];
        int displayId = this.$displayId;
        formatArgs[0] = new Integer(displayId);
        formatArgs[1] = this.$component;
        String command = String.format(launchFormat, Arrays.copyOf(formatArgs, 2));
        StringDecoder.decode(new byte[]{});
        try {
            MessageChannel.ensureConnected();
            MessageChannel channel = MessageChannel.instance;
            channel.execute(0, command);
            if (this.$generation == this.this$0.currentGeneration) {
                Object stackResult;
                try {
                    Result.Companion companion = Result.Companion;
                    MessageChannel.ensureConnected();
                    stackResult = channel.execute(0, StringDecoder.decode(new byte[]{}));
                } catch (Throwable throwable) {
                    Result.Companion companion = Result.Companion;
                    stackResult = ResultKt.createFailure(throwable);
                }
                long generation = this.$generation;
                PipWindow pipWindow = this.this$0;
                int launchedDisplayId = this.$displayId;
                String component = this.$component;
                if (!(stackResult instanceof Result.Failure)) {
                    String stack = (String) stackResult;
                    if (generation == pipWindow.currentGeneration) {
                        SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}),
                                "launch\u5b8c\u6210 displayName=" + pipWindow.displayName + " displayId=" + launchedDisplayId + " component=" + component
                                + " stack=" + (stack != null ? StringsKt.take(stack, 2000) : null));
                    }
                }
                PipWindow failedWindow = this.this$0;
                int failedDisplayId = this.$displayId;
                String failedComponent = this.$component;
                Throwable error = stackResult instanceof Result.Failure ? ((Result.Failure) stackResult).exception : null;
                if (error != null) {
                    SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}),
                            "" + failedWindow.displayName + " displayId=" + failedDisplayId
                            + " component=" + failedComponent + " error=" + error.getMessage());
                }
                SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), "Executed: ".concat(command));
            }
        } catch (Exception e) {
            app.tasks.StringFormatter.logError("Failed to execute adb command", e, StringDecoder.decode(new byte[]{}));
        }
        return unit;
    }

    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((AdbCommandCoroutine) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
