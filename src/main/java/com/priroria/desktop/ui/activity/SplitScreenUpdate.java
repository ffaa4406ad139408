package com.priroria.desktop.ui.activity;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.CarAccessibilityActions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SplitScreenUpdate extends SuspendLambda implements Function2<Object, Object, Object> {

    int label;

    final DesktopActivity activity;

    final boolean systemInSplitScreen;

    public SplitScreenUpdate(DesktopActivity desktopActivity, boolean z, Continuation<? super SplitScreenUpdate> continuation) {
        super(2, (Continuation) continuation);
        this.activity = desktopActivity;
        this.systemInSplitScreen = z;
    }

    public static void resetSplitFlagAndRun(DesktopActivity desktopActivity) {
        resetSplitFlag(desktopActivity);
    }

    private static final void resetSplitFlag(DesktopActivity desktopActivity) {
        desktopActivity.isBusy = false;
        if (desktopActivity.isFinishing() || desktopActivity.isDestroyed()) {
            return;
        }
        desktopActivity.hideSystemUi();
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new SplitScreenUpdate(this.activity, this.systemInSplitScreen, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        ResultKt.throwOnFailure(obj);
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            this.activity.isBusy = false;
            return Unit.INSTANCE;
        }
        if (!this.systemInSplitScreen) {
            this.activity.isBusy = false;
            this.activity.hideSystemUi();
            return Unit.INSTANCE;
        }
        if (!CarAccessibilityActions.toggleSplitScreen()) {
            this.activity.isBusy = false;
            this.activity.hideSystemUi();
            return Unit.INSTANCE;
        }
        // Reset the flag after a short delay so the split-screen change can settle
        this.activity.getWindow().getDecorView().postDelayed(new ActivityTask(this.activity, 5), 700L);
        return Unit.INSTANCE;
    }

    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((SplitScreenUpdate) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
