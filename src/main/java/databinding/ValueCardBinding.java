// View binding of the value desktop card: its eight value texts.
package databinding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ValueCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final TextView m;
    public final TextView n;

    public ValueCardBinding(ConstraintLayout rootView, TextView g, TextView h, TextView i, TextView j, TextView k,
                            TextView l, TextView m, TextView n) {
        this.rootView = rootView;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
