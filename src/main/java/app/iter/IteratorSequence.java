package app.iter;

import java.util.Iterator;

public final class IteratorSequence implements ItemSequence {
    public final Iterator iterator;

    public IteratorSequence(final Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public final Iterator iterator() {
        return this.iterator;
    }
}
