package com.priroria.desktop.utils;

import java.util.function.BiFunction;

public final class BiFunctionAdapter implements BiFunction {
    public final int kind;
    public final kotlin.jvm.functions.Function2 delegate;

    public BiFunctionAdapter(kotlin.jvm.functions.Function2 callback, int kind) {
        this.kind = kind;
        this.delegate = callback;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                PipDisplayManager.Companion companion = PipDisplayManager.Companion;
                return (PipDisplayManager.Companion.LaunchedApp) ((ItemMatcher) delegate).invoke(p1, p2);
            }
        }
        PipDisplayManager.Companion companion = PipDisplayManager.Companion;
        return (PipDisplayManager.Companion.LaunchedApp) ((ItemMatcher) delegate).invoke(p1, p2);
    }
}
