package com.priroria.desktop.ui.float_dialog;

import com.priroria.desktop.data.setting.SettingSearchRegistry;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * Started in the app's scope when the settings window is set up (LayoutSetupRunnable 0): reads the settings that the
 * search looks through once, off the main thread, so that the first search finds them ready.
 */
public final class SettingLoadTask extends SuspendLambda implements Function1<Object, Object> {
    int label;

    public SettingLoadTask(Continuation<? super SettingLoadTask> continuation) {
        super(1, (Continuation) continuation);
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new SettingLoadTask((Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        return ((SettingLoadTask) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(obj);
        SettingSearchRegistry.getSearchItems();
        return Unit.INSTANCE;
    }
}
