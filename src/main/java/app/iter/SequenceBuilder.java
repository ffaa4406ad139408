package app.iter;

import kotlin.coroutines.Continuation;

import java.util.Iterator;

public abstract class SequenceBuilder {
    public abstract Object fold(final Iterator iterator, final Continuation scope);

    public abstract kotlin.coroutines.intrinsics.CoroutineSingletons createCollector(final Object value, final Continuation continuation);
}
