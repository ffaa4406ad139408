// View binding of DownloadProgressDialog (layout fragment_progress), built by hand by ProgressBindingInflater.
package databinding;

import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.priroria.desktop.view.MiSansTextView;
import com.priroria.desktop.view.TimeWallpaperDownloadProgressView;

public final class FragmentProgressBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout content;
    public final TimeWallpaperDownloadProgressView progress;
    public final MiSansTextView text;

    public FragmentProgressBinding(FrameLayout root, FrameLayout content, TimeWallpaperDownloadProgressView progress, MiSansTextView text) {
        this.root = root;
        this.content = content;
        this.progress = progress;
        this.text = text;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
