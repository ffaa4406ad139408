package com.priroria.desktop.ui.float_dialog;

import com.priroria.desktop.adapter.AdapterItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ItemIdComparator implements Comparator {
    public final Comparator delegate;

    public ItemIdComparator(Comparator comparator) {
        this.delegate = comparator;
    }

    // Ties from the delegate are broken by ascending id.
    @Override
    public final int compare(Object left, Object right) {
        int compare = this.delegate.compare(left, right);
        return compare != 0 ? compare : ComparisonsKt.compareValues(((AdapterItem) left).id, ((AdapterItem) right).id);
    }
}
