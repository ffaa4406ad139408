package com.priroria.desktop.ui.float_dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final RuleEditDialog this$0;

    public SuspendContinuation(RuleEditDialog ruleEditDialog, Continuation<? super SuspendContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = ruleEditDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return RuleEditDialog.handleSuspend(this.this$0, null, this);
    }
}
