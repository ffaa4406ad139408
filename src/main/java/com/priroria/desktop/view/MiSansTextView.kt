// Text in the MiSans font family (the head unit's system font); where the family is not installed the system
// falls back to its default font.
package com.priroria.desktop.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MiSansTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        typeface = Typeface.create(FAMILY, typeface?.style ?: Typeface.NORMAL)
    }

    companion object {
        const val FAMILY = "MiSans"
    }
}
