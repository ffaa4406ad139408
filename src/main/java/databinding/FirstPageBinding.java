// View binding of the first desktop pager page (layout desktop_first_page), inflated by DesktopPagerFragment.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.priroria.desktop.R;

public final class FirstPageBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;

    public FirstPageBinding(FrameLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FirstPageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.desktop_first_page, parent, false));
    }

    public static FirstPageBinding bind(View root) {
        return new FirstPageBinding((FrameLayout) root, root.findViewById(R.id.desktop_first_page_list));
    }
}
