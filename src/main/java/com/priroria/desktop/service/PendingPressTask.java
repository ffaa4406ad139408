package com.priroria.desktop.service;

/**
 * Single press of a key that also has a double-click task: posted on release and run when no second release came
 * within the double-click interval.
 */
public final class PendingPressTask implements Runnable {
    public final KeyEventManager manager;
    public final KeyEventManager.KeyState state;
    public final int keyCode;
    public final String keyDesc;
    public final String actionKey;

    public PendingPressTask(KeyEventManager manager, KeyEventManager.KeyState state, int keyCode, String keyDesc, String actionKey) {
        this.manager = manager;
        this.state = state;
        this.keyCode = keyCode;
        this.keyDesc = keyDesc;
        this.actionKey = actionKey;
    }

    @Override
    public void run() {
        state.pendingTask = null;
        state.lastPressTime = 0;
        KeyEventManager.runKeyAction(keyCode, keyDesc, actionKey);
    }
}
