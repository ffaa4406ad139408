// At power-on, when the music is to play again by itself, presses the media play key a few seconds after the start,
// as the steering-wheel key would.
package com.priroria.desktop.ui.activity;

import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;

import com.priroria.desktop.App;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DelayKt;

public final class UiRestoreCoroutine extends SuspendLambda implements Function1<Object, Object> {

    int label;

    /** Time for the music app to come up after the start. */
    static final long DELAY_MS = 3000L;

    public UiRestoreCoroutine(Continuation<? super UiRestoreCoroutine> continuation) {
        super(1, (Continuation) continuation);
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new UiRestoreCoroutine((Continuation) continuation);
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
        AudioManager audioManager = (AudioManager) App.Companion.getContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY));
            audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY));
        }
        return Unit.INSTANCE;
    }

    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((UiRestoreCoroutine) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
