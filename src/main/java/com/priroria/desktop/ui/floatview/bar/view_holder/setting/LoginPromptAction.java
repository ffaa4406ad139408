package com.priroria.desktop.ui.floatview.bar.view_holder.setting;

import com.priroria.desktop.utils.TaskScheduler;
import com.priroria.desktop.utils.user.UserInfoHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/** Shows the login prompt (the account dialog of UserInfoHelper) on the main thread. */
public final class LoginPromptAction extends SuspendLambda implements Function1<Object, Object> {
    int label;

    public LoginPromptAction(Continuation<? super LoginPromptAction> continuation) {
        super(1, (Continuation) continuation);
    }

    /** Starts this action in the app's scope. */
    public static Object execute() {
        return com.priroria.desktop.utils.CoroutineScopeHolder.launchScoped(new LoginPromptAction(null));
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new LoginPromptAction((Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        return (((LoginPromptAction) create((Continuation) obj))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(obj);
        TaskScheduler.INSTANCE.post(() -> UserInfoHelper.INSTANCE.showSettingDialog());
        return Unit.INSTANCE;
    }
}
