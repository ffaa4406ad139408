package com.priroria.desktop.ui.floatview.bar.view_holder.setting;

import java.io.File;

import com.priroria.desktop.App;
import kotlin.io.FilesKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/** Clears the app's cache folders (internal and external): what it keeps there can be made again. */
public final class ClearCacheAction extends SuspendLambda implements Function1<Object, Object> {
    int label;

    public ClearCacheAction(Continuation<? super ClearCacheAction> continuation) {
        super(1, (Continuation) continuation);
    }

    /** Starts this action in the app's scope. */
    public static Object execute() {
        return com.priroria.desktop.utils.CoroutineScopeHolder.launchScoped(new ClearCacheAction(null));
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new ClearCacheAction((Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        return (((ClearCacheAction) create((Continuation) obj))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(obj);
        android.content.Context context = App.Companion.getContext();
        for (File dir : new File[]{context.getCacheDir(), context.getExternalCacheDir()}) {
            File[] children = dir == null ? null : dir.listFiles();
            if (children == null) continue;
            for (File child : children) {
                FilesKt.deleteRecursively(child);
            }
        }
        return Unit.INSTANCE;
    }
}
