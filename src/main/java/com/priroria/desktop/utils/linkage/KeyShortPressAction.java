package com.priroria.desktop.utils.linkage;

import kotlin.coroutines.Continuation;

/**
 * Runs the click task flow of the key task stored under {@code $name} (a short press); the same work as
 * {@link KeyToggleAction}, whose answer the caller does not read.
 */
public final class KeyShortPressAction extends KeyToggleAction {

    public KeyShortPressAction(String str, Continuation<?> continuation) {
        super(str, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new KeyShortPressAction(this.$name, (Continuation) continuation);
    }
}
