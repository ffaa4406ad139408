// View binding of the lyrics instrument (layout layout_uni_instrument_lrc), built by hand in InstrumentLyricsRenderer.bindView.
package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.priroria.desktop.view.lrcview.LrcView;

public final class LyricsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LrcView lrcView;
    public final View background;

    public LyricsBinding(ConstraintLayout rootView, LrcView lrcView, View background) {
        this.rootView = rootView;
        this.lrcView = lrcView;
        this.background = background;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public LrcView getLyricsView() {
        return lrcView;
    }
}
