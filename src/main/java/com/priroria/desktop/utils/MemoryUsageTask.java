package com.priroria.desktop.utils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/** Samples memory use once (MemoryUsageReader) into the monitor and frees its running flag. */
public final class MemoryUsageTask extends SuspendLambda implements Function1<Object, Object> {

    int label;
    final MemoryMonitor memoryMonitor;

    public MemoryUsageTask(MemoryMonitor memoryMonitor, Continuation<? super MemoryUsageTask> continuation) {
        super(1, (Continuation) continuation);
        this.memoryMonitor = memoryMonitor;
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new MemoryUsageTask(this.memoryMonitor, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        return ((MemoryUsageTask) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        try {
            memoryMonitor.lastMemoryPercent = (int) MemoryUsageReader.memoryUsagePercent();
        } finally {
            memoryMonitor.memoryCheckRunning.set(false);
        }
        return Unit.INSTANCE;
    }
}
