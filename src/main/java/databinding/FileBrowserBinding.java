// View binding of the file browser dialog (layout 2131558513), built by hand by FileBrowserDialog.
package databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priroria.desktop.view.MiSansTextView;

public final class FileBrowserBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MiSansTextView confirmButton;
    public final LinearLayout container;
    public final RecyclerView fileList;
    public final MiSansTextView closeButton;
    public final MiSansTextView pathText;
    public final MiSansTextView upButton;
    public final MiSansTextView statusText;
    public final MiSansTextView titleText;

    public FileBrowserBinding(LinearLayout rootView, MiSansTextView confirmButton, LinearLayout container,
                              RecyclerView fileList, MiSansTextView closeButton, MiSansTextView pathText,
                              MiSansTextView upButton, MiSansTextView statusText, MiSansTextView titleText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.container = container;
        this.fileList = fileList;
        this.closeButton = closeButton;
        this.pathText = pathText;
        this.upButton = upButton;
        this.statusText = statusText;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
