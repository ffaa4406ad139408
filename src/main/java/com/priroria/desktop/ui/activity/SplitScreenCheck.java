package com.priroria.desktop.ui.activity;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.AccessibilityHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class SplitScreenCheck extends SuspendLambda implements Function1<Object, Object> {

    Object L$0;

    boolean Z$0;

    int label;

    final DesktopActivity activity;

    public SplitScreenCheck(DesktopActivity desktopActivity, Continuation<? super SplitScreenCheck> continuation) {
        super(1, (Continuation) continuation);
        this.activity = desktopActivity;
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new SplitScreenCheck(this.activity, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Continuation) obj);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean systemInSplitScreen = false;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            String screenText = (String) this.L$0;
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            String screenText = AccessibilityHelper.waitForText(5000, StringDecoder.decode(new byte[]{}));
            if (screenText == null) {
                screenText = "";
            }
            if (StringsKt.contains(screenText, StringDecoder.decode(new byte[]{}), true) || new Regex(StringDecoder.decode(new byte[]{})).containsMatchIn(screenText)) {
                systemInSplitScreen = true;
            }
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            SplitScreenUpdate update = new SplitScreenUpdate(this.activity, systemInSplitScreen, null);
            this.L$0 = null;
            this.Z$0 = systemInSplitScreen;
            this.label = 1;
            // Continues on the main thread with the detected split-screen state
            if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, update, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((SplitScreenCheck) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
