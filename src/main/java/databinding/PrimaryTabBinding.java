// View binding of the first tab page of CustomClassDialog (layout custom_class_primary_tab).
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.priroria.desktop.R;

public final class PrimaryTabBinding implements ViewBinding {
    public final FrameLayout rootView;

    public PrimaryTabBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static PrimaryTabBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new PrimaryTabBinding((FrameLayout) inflater.inflate(R.layout.custom_class_primary_tab, parent, false));
    }
}
