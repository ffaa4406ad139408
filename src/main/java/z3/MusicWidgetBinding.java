// View binding whose icon shows the app of a package (TaskDispatcher kind 0; ClickListener posts to its root); the
// music widget's app.databinding.MusicWidgetBinding is one, its icon the music app's.
package z3;

import android.view.View;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;

public class MusicWidgetBinding implements ViewBinding {
    public final View rootView;
    public final ImageView icon;

    public MusicWidgetBinding(View rootView, ImageView icon) {
        this.rootView = rootView;
        this.icon = icon;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
