package com.priroria.desktop.ui.fragment

import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.utils.JsonPreferenceStore
import com.priroria.desktop.utils.KvStore
import kotlin.math.abs
import kotlin.math.max
import unnamed.UiUtils.buildComponentName
import unnamed.UiUtils.getDimensionPx

class DispatchRunnable(
    private val fragment: DesktopFragment,
    private val action: Int
) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                val b = fragment.binding

                if (!fragment.isAdded || fragment.view == null || b == null) {
                    return
                }

                if (!KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                    return
                }

                val resId = KvStore.getString(StringDecoder.decode(byteArrayOf()))
                if (TextUtils.isEmpty(resId)) {
                    return
                }

                val targetName = resId.buildComponentName()
                val presenter = fragment.presenter ?: return
                presenter.attachToLayout(b.pipContainer,
                    targetName, JsonPreferenceStore.getFlag(resId),
                    StringDecoder.decode(byteArrayOf()),
                    false
                )
            }

            1 -> fragment.animateAlpha(300L, 0.4f)
            2 -> fragment.animateViews(300L, 0.4f)

            else -> {
                val b = fragment.binding ?: return
                val root = b.contentLayout
                val width = root.width

                if (width <= 0) {
                    return
                }

                val scaleValue =
                    KvStore.getString(StringDecoder.decode(byteArrayOf())).toFloatOrNull()
                val scaleFraction = if (scaleValue != null) scaleValue / 100f else 0.27f
                val itemsWidth = getDimensionPx(2131165534) * 6f
                val fixedPadding = getDimensionPx(2131165659) * 5 + itemsWidth
                val paddingPercent = fixedPadding / width
                val targetBias = max(scaleFraction, paddingPercent).coerceIn(0f, 1f)

                val bar = b.shadowBar
                val lp = bar.layoutParams as ConstraintLayout.LayoutParams
                if (abs(lp.horizontalBias - targetBias) < 0.0001f) {
                    return
                }

                val cs = ConstraintSet()
                cs.clone(root)
                cs.getConstraint(bar.id).layout.horizontalBias = targetBias
                cs.applyTo(root)
            }
        }
    }
}
