package com.priroria.desktop.ui.floatview.bar.view_holder.setting;

import com.priroria.desktop.utils.user.UserInfoHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/** Logs the user out: the stored user record is cleared the way UserInfoHelper stores it. */
public final class LogoutAction extends SuspendLambda implements Function1<Object, Object> {
    int label;

    public LogoutAction(Continuation<? super LogoutAction> continuation) {
        super(1, (Continuation) continuation);
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new LogoutAction((Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        return (((LogoutAction) create((Continuation) obj))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(obj);
        UserInfoHelper.INSTANCE.setUserInfo(null);
        return Unit.INSTANCE;
    }
}
