package app.iter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

public final class SortedSequence implements ItemSequence {
    public final SourceSequence source;
    public final Comparator comparator;

    public SortedSequence(final SourceSequence source, final Comparator comparator) {
        this.source = source;
        this.comparator = comparator;
    }

    @Override
    public final Iterator iterator() {
        final ArrayList list = new ArrayList();
        final SourceIterator wrapper = new SourceIterator(this.source);
        while (wrapper.hasNext()) {
            list.add(wrapper.next());
        }
        if (list.size() > 1) {
            Collections.sort(list, this.comparator);
        }
        return list.iterator();
    }
}
