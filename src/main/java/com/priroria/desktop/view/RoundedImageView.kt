// Image with rounded corners (app icons, covers, previews): the view clips its content to a rounded rectangle whose
// corner radius is the dimen rounded_image_corner_radius.
package com.priroria.desktop.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.priroria.desktop.R
import com.priroria.desktop.utils.RoundRectOutlineProvider

class RoundedImageView : AppCompatImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        outlineProvider = RoundRectOutlineProvider(resources.getDimension(R.dimen.rounded_image_corner_radius))
        clipToOutline = true
    }
}
