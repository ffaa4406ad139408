// View binding of DelayedActionDialog (layout dialog_delayed_action): the clickable root only.
package z3;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.priroria.desktop.R;

public final class EditHolder implements ViewBinding {
    public final FrameLayout rootView;

    public EditHolder(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static EditHolder inflate(LayoutInflater inflater) {
        return new EditHolder((FrameLayout) inflater.inflate(R.layout.dialog_delayed_action, null, false));
    }
}
