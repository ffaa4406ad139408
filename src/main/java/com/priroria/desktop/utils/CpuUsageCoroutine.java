package com.priroria.desktop.utils;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.CpuUsageEvent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CpuUsageCoroutine extends w4.j_2 implements E4.l_2 {

    int label;
    final MemoryMonitor memoryMonitor;

    public CpuUsageCoroutine(MemoryMonitor memoryMonitor, v4.e_2<? super CpuUsageCoroutine> continuation) {
        super(1, (v4.e_2) continuation);
        this.memoryMonitor = memoryMonitor;
    }

    @Override
    public final v4.e_2<r4.v_2> create(v4.e_2<?> continuation) {
        return new CpuUsageCoroutine(this.memoryMonitor, (v4.e_2) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((v4.e_2) obj);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

            if (label != 0) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }

            r4.n_2.b(result);

            boolean enabled;

            try {
                enabled = KvStore.isEnabled(StringDecoder.decode(new byte[]{}));
            } catch (Throwable t) {
                memoryMonitor.cpuBusy.set(false);
                throw t;
            }

            r4.v_2 unit = r4.v_2.a;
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

                        int percent = J4.f_2.b((int) usage.doubleValue(), 0, 100);
                        if (percent == memoryMonitor.lastCpuPercent) {
                            break unchanged;
                        }

                        memoryMonitor.lastCpuPercent = percent;
                        l5.c_2.b().f(new CpuUsageEvent(percent + "%"));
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

    public final Object invoke(v4.e_2<? super r4.v_2> continuation) {
        return ((CpuUsageCoroutine) create(continuation)).invokeSuspend(r4.v_2.a);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
