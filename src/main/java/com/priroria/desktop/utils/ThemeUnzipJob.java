package com.priroria.desktop.utils;

import com.priroria.desktop.StringDecoder;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;

/**
 * Unpacks a theme archive into the store's theme directory and reports whether it succeeded.
 */
public final class ThemeUnzipJob extends SuspendLambda implements Function1<Object, Object> {
    final File zipFile;
    final Function1 onResult;
    int label;
    final CustomThemeStore store;
    final String themeName;

    public ThemeUnzipJob(CustomThemeStore customThemeStore, File file, String str, Function1 function1, Continuation<? super ThemeUnzipJob> completion) {
        super(1, (Continuation) completion);
        this.store = customThemeStore;
        this.zipFile = file;
        this.themeName = str;
        this.onResult = function1;
    }

    @Override
    public final Continuation create(Continuation<?> completion) {
        return new ThemeUnzipJob(this.store, this.zipFile, this.themeName, this.onResult, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }

        ResultKt.throwOnFailure(obj);

        boolean z = false;
        CustomThemeStore.Companion companion = CustomThemeStore.Companion;
        File file = new File(this.store.getThemeRootPath());

        try {
            file.mkdirs();
            CustomThemeStore.unzip(this.store, this.zipFile, file);
            z = true;
        } catch (Throwable unused) {
            // Remove the partially unpacked theme.
            FilesKt.deleteRecursively(new File(this.store.getThemeRootPath(), this.themeName));
        }

        final Function1 callback = this.onResult;
        final boolean result = z;
        TaskScheduler.mainThread.post(new Runnable() {
            @Override
            public final void run() {
                ThemeUnzipJob.dispatchResult((Function1) callback, result);
            }
        });

        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Continuation) obj);
    }

    public final Object invoke(Continuation<? super Unit> completion) {
        return ((ThemeUnzipJob) create(completion)).invokeSuspend(Unit.INSTANCE);
    }

    private static final void notifyResult(Function1 function1, boolean z) {
        function1.invoke(z);
    }

    public static void dispatchResult(Function1 function1, boolean z) {
        notifyResult(function1, z);
    }
}
