package app.transition;

import android.view.ViewGroup;

import java.util.ArrayList;

public final class TransitionRemover extends EmptyTransitionListener {

    public final BarTransitionHost bar;
    public final androidx.collection.ArrayMap transitionMap;

    public TransitionRemover(
            BarTransitionHost bar,
            androidx.collection.ArrayMap transitionMap
    ) {
        this.bar = bar;
        this.transitionMap = transitionMap;
    }

    @Override
    public final void onTransitionRemoved(DownloadManager transition) {
        ViewGroup sceneRoot = bar.holder;
        ((ArrayList) transitionMap.get(sceneRoot)).remove(transition);
        transition.removeListener(this);
    }
}
