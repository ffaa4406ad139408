// Stand-in for BlurView's BlurTarget (eightbitlab.com.blurview, not on Maven Central): the view group whose
// content blurred views show. The project's blur engine (app.blur.BlurViewImpl) draws it into its snapshot.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurTarget extends FrameLayout {
    public BlurTarget(Context context) {
        super(context);
    }

    public BlurTarget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurTarget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
