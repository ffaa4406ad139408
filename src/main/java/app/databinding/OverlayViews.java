// Views of the card overlay, built by hand in CardOverlay.
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class OverlayViews implements ViewBinding {
    public final LinearLayout rootView;
    public final FrameLayout card;
    public final ImageView icon;
    public final RecyclerView recyclerView;

    public OverlayViews(LinearLayout rootView, FrameLayout card, ImageView icon, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.card = card;
        this.icon = icon;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
