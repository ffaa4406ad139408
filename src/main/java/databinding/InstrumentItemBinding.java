// View binding of one InstrumentDialog list item (layout item_instrument).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priroria.desktop.R;

public final class InstrumentItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView desView;

    public InstrumentItemBinding(LinearLayout rootView, TextView desView) {
        this.rootView = rootView;
        this.desView = desView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static InstrumentItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_instrument, parent, false);
        TextView desView = ViewBindings.findChildViewById(view, R.id.instrument_des_view);
        if (desView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.instrument_des_view));
        }
        return new InstrumentItemBinding((LinearLayout) view, desView);
    }
}
