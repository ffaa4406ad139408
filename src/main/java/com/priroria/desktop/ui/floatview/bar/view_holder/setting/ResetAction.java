package com.priroria.desktop.ui.floatview.bar.view_holder.setting;

import com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item.ClearDataAction;
import com.priroria.desktop.utils.TaskScheduler;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/** Resets the settings through the settings page's reset (ClearDataAction: preferences and key-value store cleared, done tip shown). */
public final class ResetAction extends SuspendLambda implements Function1<Object, Object> {
    int label;

    public ResetAction(Continuation<? super ResetAction> continuation) {
        super(1, (Continuation) continuation);
    }

    /** Starts this action in the app's scope. */
    public static Object execute() {
        return com.priroria.desktop.utils.CoroutineScopeHolder.launchScoped(new ResetAction(null));
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new ResetAction((Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        return (((ResetAction) create((Continuation) obj))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(obj);
        TaskScheduler.INSTANCE.post(() -> ClearDataAction.INSTANCE.invoke());
        return Unit.INSTANCE;
    }
}
