// View binding of the vehicle-info picture-in-picture view (layout 2131558649), built by hand in PipVehicleInfoView.inflateLayout.
package binding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.priroria.desktop.view.MiSansTextView;
import databinding.IncludedCellBinding;

public final class PipBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final IncludedCellBinding includeCell1;
    public final IncludedCellBinding includeCell2;
    public final IncludedCellBinding includeCell3;
    public final IncludedCellBinding includeCell4;
    public final ImageView tyreIcon;
    public final MiSansTextView label1;
    public final MiSansTextView label2;
    public final MiSansTextView label3;
    public final MiSansTextView label4;
    public final MiSansTextView value1;
    public final MiSansTextView value2;
    public final MiSansTextView value3;
    public final MiSansTextView value4;

    public PipBinding(ConstraintLayout root, IncludedCellBinding includeCell1, IncludedCellBinding includeCell2,
                      IncludedCellBinding includeCell3, IncludedCellBinding includeCell4, ImageView tyreIcon,
                      MiSansTextView label1, MiSansTextView label2, MiSansTextView label3, MiSansTextView label4,
                      MiSansTextView value1, MiSansTextView value2, MiSansTextView value3, MiSansTextView value4) {
        this.root = root;
        this.includeCell1 = includeCell1;
        this.includeCell2 = includeCell2;
        this.includeCell3 = includeCell3;
        this.includeCell4 = includeCell4;
        this.tyreIcon = tyreIcon;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
