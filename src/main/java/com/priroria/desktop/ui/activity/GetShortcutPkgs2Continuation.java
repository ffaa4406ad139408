package com.priroria.desktop.ui.activity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetShortcutPkgs2Continuation extends ContinuationImpl {

    Object L$0;

    int label;

    Object result;

    final DesktopActivity activity;

    public GetShortcutPkgs2Continuation(DesktopActivity desktopActivity, Continuation<? super GetShortcutPkgs2Continuation> continuation) {
        super((Continuation) continuation);
        this.activity = desktopActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed for the suspending method
        this.label |= Integer.MIN_VALUE;
        return this.activity.getShortcutPkgs2(this);
    }
}
