package com.priroria.desktop.utils;

import java.util.function.Predicate;

public final class NonEmptyPredicate implements Predicate {
    public final int type;

    public NonEmptyPredicate(int id) {
        this.type = id;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0: {
                String tag = AppConfig.TAG;
                return !((String) obj).isEmpty();
            }
            case 1: {
                String tag = AppConfig.TAG;
                return !((String) obj).isEmpty();
            }
            default: {
                String tag = AppConfig.TAG;
                return !((String) obj).isEmpty();
            }
        }
    }
}
