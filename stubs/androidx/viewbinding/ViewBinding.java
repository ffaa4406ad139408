// Stand-in for androidx.databinding:viewbinding (served only outside Maven Central): the binding type that
// generated and hand-written view-binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
