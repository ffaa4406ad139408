package app.iter;

import androidx.core.view.Z_2;

import java.util.Iterator;

public abstract class SequenceBuilder {
    public abstract Object fold(final Iterator iterator, final Z_2 scope);

    public abstract kotlin.coroutines.intrinsics.a_2 createCollector(final Object value, final w4.i continuation);
}
