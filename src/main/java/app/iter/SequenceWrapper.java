package app.iter;

import java.util.Iterator;

public final class SequenceWrapper implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {
    public final ItemSequence sequence;

    public SequenceWrapper(final ItemSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public final Iterator iterator() {
        return this.sequence.iterator();
    }
}
