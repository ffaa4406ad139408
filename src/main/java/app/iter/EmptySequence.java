package app.iter;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;

public final class EmptySequence implements ItemSequence, ChargingWrapper {
    public static final EmptySequence EMPTY = new EmptySequence();

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public final ItemSequence sequenceAt(final int n) {
        return EmptySequence.EMPTY;
    }
}
