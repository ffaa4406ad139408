package com.priroria.desktop.ui.float_dialog;

import com.priroria.desktop.adapter.AdapterItem;

import kotlin.coroutines.Continuation;

/** Unticks the automation rule behind a node of the rule list: stores it with select = false (see {@link CheckedTask}). */
public final class CheckToggleTask extends CheckedTask {
    public CheckToggleTask(AdapterItem item, Continuation<?> continuation) {
        super(item, false, continuation);
    }

    @Override
    public Continuation create(Object obj, Continuation<?> continuation) {
        return new CheckToggleTask(this.$item, continuation);
    }
}
