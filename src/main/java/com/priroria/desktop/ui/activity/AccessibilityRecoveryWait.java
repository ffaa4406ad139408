package com.priroria.desktop.ui.activity;

import android.os.SystemClock;

import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.AccessibilityHelper;
import com.priroria.desktop.utils.SettingBackupDefaults;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AccessibilityRecoveryWait extends w4.j_2 implements E4.l_2 {
    int label;

    public AccessibilityRecoveryWait(v4.e_2<? super AccessibilityRecoveryWait> continuation) {
        super(1, (v4.e_2) continuation);
    }

    @Override
    public final v4.e_2<r4.v_2> create(v4.e_2<?> continuation) {
        return new AccessibilityRecoveryWait((v4.e_2) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((v4.e_2) obj);
    }

    public final Object invoke(v4.e_2<? super r4.v_2> continuation) {
        return ((AccessibilityRecoveryWait) create(continuation)).invokeSuspend(r4.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.label != 0) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            r4.n_2.b(obj);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long deadline = 45000 + elapsedRealtime;
            try {
                while (AccessibilityHelper.isRecoveryInProgress() && SystemClock.elapsedRealtime() < deadline) {
                    Thread.sleep(250L);
                }
                String decode = StringDecoder.decode(new byte[]{});
                SettingBackupDefaults.writeLog(decode, "execute after accessibility recovery waitMs=" + (SystemClock.elapsedRealtime() - elapsedRealtime) + " recoveryInProgress=" + AccessibilityHelper.isRecoveryInProgress());
                App.Companion.dispatchRequest(6000, 0, "");
                return r4.v_2.a;
            } finally {
                BootStartHelper.started.set(false);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as InterruptedException unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
