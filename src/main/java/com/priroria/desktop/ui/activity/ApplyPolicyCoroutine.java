// At power-on, plays the private video kept from the last drive as the wallpaper again, if its file is still there.
package com.priroria.desktop.ui.activity;

import android.os.Handler;
import android.os.Looper;

import com.priroria.desktop.App;
import com.priroria.desktop.utils.VideoPlaybackController;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DelayKt;

public final class ApplyPolicyCoroutine extends SuspendLambda implements Function1<Object, Object> {

    int label;

    static final long DELAY_MS = 0L;

    final String videoPath;

    public ApplyPolicyCoroutine(String path, Continuation<? super ApplyPolicyCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.videoPath = path;
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new ApplyPolicyCoroutine(this.videoPath, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Continuation) obj);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            if (DelayKt.delay(DELAY_MS, this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        String path = this.videoPath;
        if (path != null && new File(path).exists()) {
            new Handler(Looper.getMainLooper()).post(() -> {
                DesktopActivity activity = App.Companion.getMainActivity();
                VideoPlaybackController controller = activity == null ? null : activity.getVideoController();
                if (controller != null) {
                    controller.setVideoPath(path);
                    controller.startPlayback();
                }
            });
        }
        return Unit.INSTANCE;
    }

    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((ApplyPolicyCoroutine) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
