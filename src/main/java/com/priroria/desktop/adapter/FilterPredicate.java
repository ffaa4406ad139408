package com.priroria.desktop.adapter;

import java.util.function.Predicate;

import filters.ItemFilter;
import kotlin.jvm.functions.Function1;
import dorvobex.ItemTransform;

public final class FilterPredicate implements Predicate {
    public final int index;
    public final Function1 predicate;
    
    public FilterPredicate(int index, Function1 predicate) {
        this.index = index;
        this.predicate = predicate;
    }

    @Override
    public final boolean test(Object obj) {
        Function1 check = predicate;
        switch (this.index) {
            case 0: {
                ClearDataTask.Companion companion = ClearDataTask.companion;
                return ((Boolean) ((ItemFilter) check).invoke(obj)).booleanValue();
            }
            default: {
                int flag = AppState.FLAG;
                return ((Boolean) ((ItemTransform) check).invoke(obj)).booleanValue();
            }
        }
    }
}
