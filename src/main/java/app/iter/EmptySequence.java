package app.iter;

import java.util.Iterator;

import s4.C_2;

public final class EmptySequence implements ItemSequence, ChargingWrapper {
    public static final EmptySequence EMPTY = new EmptySequence();

    @Override
    public final Iterator iterator() {
        return C_2.a;
    }

    @Override
    public final ItemSequence sequenceAt(final int n) {
        return EmptySequence.EMPTY;
    }
}
