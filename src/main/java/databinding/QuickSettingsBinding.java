// View binding of QuickSettingsDialog (layout dialog_quick_settings).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.priroria.desktop.R;

public final class QuickSettingsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout rootLayout;
    public final ImageView backgroundImage;
    public final View wallpaperMask;
    public final ConstraintLayout contentLayout;
    public final RecyclerView topBarList;
    public final ViewPager2 cardPager;
    public final RecyclerView customBarList;

    public QuickSettingsBinding(ConstraintLayout rootView, ConstraintLayout rootLayout, ImageView backgroundImage,
                                View wallpaperMask, ConstraintLayout contentLayout, RecyclerView topBarList,
                                ViewPager2 cardPager, RecyclerView customBarList) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.backgroundImage = backgroundImage;
        this.wallpaperMask = wallpaperMask;
        this.contentLayout = contentLayout;
        this.topBarList = topBarList;
        this.cardPager = cardPager;
        this.customBarList = customBarList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static QuickSettingsBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_quick_settings, null, false);
        int id = R.id.quick_settings_background;
        ImageView backgroundImage = ViewBindings.findChildViewById(view, id);
        if (backgroundImage != null) {
            id = R.id.quick_settings_mask;
            View wallpaperMask = ViewBindings.findChildViewById(view, id);
            if (wallpaperMask != null) {
                id = R.id.quick_settings_content;
                ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
                if (contentLayout != null) {
                    id = R.id.quick_settings_top_bar;
                    RecyclerView topBarList = ViewBindings.findChildViewById(view, id);
                    if (topBarList != null) {
                        id = R.id.quick_settings_cards;
                        ViewPager2 cardPager = ViewBindings.findChildViewById(view, id);
                        if (cardPager != null) {
                            id = R.id.quick_settings_custom_bar;
                            RecyclerView customBarList = ViewBindings.findChildViewById(view, id);
                            if (customBarList != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                return new QuickSettingsBinding(root, root, backgroundImage, wallpaperMask,
                                        contentLayout, topBarList, cardPager, customBarList);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
