// Stand-in for ShadowLayout (com.lihang, JitPack only): a frame layout that draws a shadow around its child.
// The app only finds it in layouts and animates it; here it is a plain FrameLayout without the shadow.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
