// View binding of DesktopPagerFragment (layout desktop_pager): class tabs and the page pager.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.priroria.desktop.R;

public final class PagerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final ViewPager2 viewPager;

    public PagerBinding(ConstraintLayout rootView, RecyclerView recyclerView, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PagerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.desktop_pager, parent, false);
        int id = R.id.desktop_pager_tabs;
        RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
        if (recyclerView != null) {
            id = R.id.desktop_pager_pages;
            ViewPager2 viewPager = ViewBindings.findChildViewById(root, id);
            if (viewPager != null) {
                return new PagerBinding((ConstraintLayout) root, recyclerView, viewPager);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
