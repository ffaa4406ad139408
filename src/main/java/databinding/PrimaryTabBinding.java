// View binding of a tab page (layout custom_class_primary_tab); nothing builds it: the class tabs of FloatDialog2
// (DeferredAction) inflate PagerBinding and FirstPageBinding.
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
