package com.priroria.desktop.ui.pip;

import kotlin.jvm.functions.Function1;

import android.os.Build;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.SettingBackupDefaults;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import o3.MessageChannel;

import kotlin.ResultKt;
import kotlin.Unit;

import unnamed.UiUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MoveStackCoroutine extends SuspendLambda implements Function1<Object, Object> {
    Object L$0;
    Object L$1;
    int label;
    final String component;
    final long generation;
    final PipWindow this$0;
    final int displayId;

    public MoveStackCoroutine(String component, long generation, PipWindow pipWindow, int displayId, Continuation<? super MoveStackCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.component = component;
        this.generation = generation;
        this.this$0 = pipWindow;
        this.displayId = displayId;
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new MoveStackCoroutine(this.component, this.generation, this.this$0, this.displayId, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object continuation) {
        return invoke((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        Unit unit = Unit.INSTANCE;
        MessageChannel channel;
        Exception error;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            channel = (MessageChannel) this.L$1;
            String pendingCommand = (String) this.L$0;
            try {
                ResultKt.throwOnFailure(result);
            } catch (Exception e) {
                error = e;
                app.tasks.StringFormatter.logError("Failed launch with move-stack", error, StringDecoder.decode(new byte[]{}));
                return unit;
            }
        } else {
            ResultKt.throwOnFailure(result);
            try {
                if (!UiUtils.isFeatureEnabled()) {
                    return unit;
                }
                String startCommand = "am start -W " + this.component;
                MessageChannel.ensureConnected();
                channel = MessageChannel.instance;
                if (!channel.isReady()) {
                    return unit;
                }
                channel.execute(0, startCommand);
                SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), "Executed: " + startCommand);
                this.L$0 = null;
                this.L$1 = channel;
                this.label = 1;
                // Give the launched activity time to settle before moving its stack
                if (kotlinx.coroutines.DelayKt.delay(1200L, this) == suspended) {
                    return suspended;
                }
            } catch (Exception e) {
                error = e;
                app.tasks.StringFormatter.logError("Failed launch with move-stack", error, StringDecoder.decode(new byte[]{}));
                return unit;
            }
        }
        try {
            if (this.generation != this.this$0.currentGeneration) {
                return unit;
            }
            String stackResult = channel.execute(0, StringDecoder.decode(new byte[]{}));
            SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), "stackResult=" + stackResult);
            int stackId;
            if (Build.VERSION.SDK_INT >= 31) {
                stackId = PipWindow.findStackIdApi31(this.this$0, stackResult, this.component);
            } else {
                stackId = PipWindow.findStackId(this.this$0, stackResult, this.component);
            }
            SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}),
                    "stackId=" + stackId + "mCurrentDisplayId=" + this.displayId);
            if (this.generation != this.this$0.currentGeneration || stackId == -1) {
                return unit;
            }
            String moveCommand = "am display move-stack " + stackId + " " + this.displayId;
            channel.execute(0, moveCommand);
            SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), "Executed: " + moveCommand);
            return unit;
        } catch (Exception e) {
            error = e;
        }
        app.tasks.StringFormatter.logError("Failed launch with move-stack", error, StringDecoder.decode(new byte[]{}));
        return unit;
    }

    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((MoveStackCoroutine) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
