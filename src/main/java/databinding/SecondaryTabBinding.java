// View binding of a tab page (layout custom_class_secondary_tab); nothing builds it: the class tabs of FloatDialog2
// (DeferredAction) inflate PagerBinding and FirstPageBinding.
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.priroria.desktop.R;

public final class SecondaryTabBinding implements ViewBinding {
    public final FrameLayout rootView;

    public SecondaryTabBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static SecondaryTabBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new SecondaryTabBinding((FrameLayout) inflater.inflate(R.layout.custom_class_secondary_tab, parent, false));
    }
}
