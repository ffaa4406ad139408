package app.iter;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

// kind 0：跳过序列的前 index 项；kind 1：遍历 ViewGroup 的子 View
public final class SkippingIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final Object source;
    public final int kind;
    public int index;

    public SkippingIterator(final ViewGroup group) {
        this.kind = 1;
        this.source = group;
    }

    public SkippingIterator(final SurfaceTask task) {
        this.kind = 0;
        this.source = task.sequence.iterator();
        this.index = task.count;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                while (this.index > 0 && ((Iterator) this.source).hasNext()) {
                    ((Iterator) this.source).next();
                    --this.index;
                }
                return ((Iterator) this.source).hasNext();
            default:
                return this.index < ((ViewGroup) this.source).getChildCount();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                while (this.index > 0 && ((Iterator) this.source).hasNext()) {
                    ((Iterator) this.source).next();
                    --this.index;
                }
                return ((Iterator) this.source).next();
            default:
                final View child = ((ViewGroup) this.source).getChildAt(this.index++);
                if (child == null) {
                    throw new IndexOutOfBoundsException();
                }
                return child;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                final int index = this.index - 1;
                this.index = index;
                ((ViewGroup) this.source).removeViewAt(index);
        }
    }
}
