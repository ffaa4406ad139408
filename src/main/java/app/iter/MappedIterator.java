package app.iter;

import java.util.Iterator;

public final class MappedIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final Iterator iterator;
    public final CardClickListener2 sequence;

    public MappedIterator(final CardClickListener2 sequence) {
        this.sequence = sequence;
        this.iterator = sequence.source.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.sequence.transform.invoke(this.iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
