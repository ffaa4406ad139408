package com.priroria.desktop.ui.activity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetShortcutPkgsContinuation extends ContinuationImpl {

    Object L$0;

    Object L$1;

    Object L$2;

    Object L$3;

    int label;

    Object result;

    final DesktopActivity activity;

    public GetShortcutPkgsContinuation(DesktopActivity desktopActivity, Continuation<? super GetShortcutPkgsContinuation> continuation) {
        super((Continuation) continuation);
        this.activity = desktopActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed for the suspending method
        this.label |= Integer.MIN_VALUE;
        return this.activity.getShortcutPkgs(this);
    }
}
