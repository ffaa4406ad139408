package com.priroria.desktop.utils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import org.greenrobot.eventbus.EventBus;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.CpuUsageEvent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CpuUsageCoroutine extends SuspendLambda implements Function1<Object, Object> {

    int label;
    final MemoryMonitor memoryMonitor;

    public CpuUsageCoroutine(MemoryMonitor memoryMonitor, Continuation<? super CpuUsageCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.memoryMonitor = memoryMonitor;
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new CpuUsageCoroutine(this.memoryMonitor, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Continuation) obj);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

            if (label != 0) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }

            ResultKt.throwOnFailure(result);

            boolean enabled;

            try {
                enabled = KvStore.isEnabled(StringDecoder.decode(new byte[]{}));
            } catch (Throwable t) {
                memoryMonitor.cpuBusy.set(false);
                throw t;
            }

            Unit unit = Unit.INSTANCE;
            if (!enabled) {
                memoryMonitor.cpuBusy.set(false);
                return unit;
            }

            unchanged:
            {
                noSample:
                {
                    try {
                        Double usage = CpuUsageReader.INSTANCE.sampleUsagePercent();
                        if (usage == null) {
                            break noSample;
                        }

                        int percent = RangesKt.coerceIn((int) usage.doubleValue(), 0, 100);
                        if (percent == memoryMonitor.lastCpuPercent) {
                            break unchanged;
                        }

                        memoryMonitor.lastCpuPercent = percent;
                        EventBus.getDefault().post(new CpuUsageEvent(percent + "%"));
                        StringDecoder.decode(new byte[]{});
                        SettingBackupDefaults settings = SettingBackupDefaults.INSTANCE;
                    } catch (Throwable t) {
                        memoryMonitor.cpuBusy.set(false);
                        throw t;
                    }

                    memoryMonitor.cpuBusy.set(false);
                    return unit;
                }

                memoryMonitor.cpuBusy.set(false);
                return unit;
            }

            memoryMonitor.cpuBusy.set(false);
            return unit;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((CpuUsageCoroutine) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
