// View binding of the wallpaper download dialog (WallpaperDownloader).
package binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogViewRef implements ViewBinding {
    public final ConstraintLayout root;
    public final View rootLayout;
    public final TextView titleView;
    public final ProgressBar progressView;

    public DialogViewRef(ConstraintLayout root, View rootLayout, TextView titleView, ProgressBar progressView) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.progressView = progressView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
