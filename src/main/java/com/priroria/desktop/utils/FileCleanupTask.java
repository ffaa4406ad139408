package com.priroria.desktop.utils;

import com.priroria.desktop.App;
import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

// Install step of an update package already downloaded (WallpaperDownloadTask2): clears the older packages out of
// the download folder, then hands this one to DownloadManager's worker.
public final class FileCleanupTask extends SuspendLambda implements Function1<Object, Object> {
    int label;
    final File $file;

    public FileCleanupTask(File file, Continuation<? super FileCleanupTask> continuation) {
        super(1, (Continuation) continuation);
        this.$file = file;
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new FileCleanupTask(this.$file, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        return ((FileCleanupTask) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        File folder = this.$file.getParentFile();
        File[] old = folder != null ? folder.listFiles() : null;
        if (old != null) {
            for (File each : old) {
                if (each.isFile() && each.getName().endsWith(".apk") && !each.equals(this.$file)) {
                    each.delete();
                }
            }
        }
        DownloadWorker worker = DownloadManager.worker;
        if (worker == null) {
            worker = new DownloadWorker();
            DownloadManager.worker = worker;
        }
        worker.install(App.Companion.getContext(), this.$file);
        return Unit.INSTANCE;
    }
}
