package com.priroria.desktop.ui.fragment;

import android.view.Choreographer;

public final class NoOpFrameCallback implements Choreographer.FrameCallback {
    @Override
    public final void doFrame(long j) {
    }
}
