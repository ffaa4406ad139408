package com.priroria.desktop.utils

import dorvobex.navadapter.CardAdapter
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import binding.BarViewHolder
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.DesktopCardItemData
import com.priroria.desktop.data.custom_bar.CustomDesktopCardItem
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavActionRunnable
import app.drag.CardScrollListener
import unnamed.UiUtils

class CardRepository() {

    @JvmField
    var adapter: CardAdapter? = null
    @JvmField
    var presenter: CardScrollListener? = null

    @JvmField
    var holder: BarViewHolder? = null

    @JvmField
    var itemAnimator: ItemTouchHelper? = null

    @JvmField
    val hideRunnable = NavActionRunnable(this, 18)

    @JvmField
    var visible: Boolean = true

    fun hide() {
        val rv = getRecyclerView()
        if (rv == null || !visible) {
            return
        }
        visible = false
        rv.removeCallbacks(hideRunnable)
        rv.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        rv.animate().cancel()
        // slide the bar below the screen edge
        rv.animate()
            .translationY(UiUtils.getDimensionPx(R.dimen.bar_outside_margin_bottom).toFloat() + (UiUtils.getDimensionPx(R.dimen.bar_height).toFloat() + ScreenUtils.getStatusBarHeight().toFloat()))
            .setDuration(200L)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction(LayerTypeUpdater(this, rv, 1))
            .start()
    }

    fun show() {
        val rv = getRecyclerView()
        if (rv == null || visible) {
            return
        }
        visible = true
        rv.removeCallbacks(hideRunnable)
        rv.visibility = View.VISIBLE
        rv.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        rv.animate().cancel()
        rv.animate()
            .translationY(0.0f)
            .setDuration(200L)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction(LayerTypeUpdater(this, rv, 0))
            .start()
    }

    fun getRecyclerView(): RecyclerView? {
        val holder = this.holder
        if (holder != null) {
            return holder.recyclerView
        }
        return null
    }

    fun updateMargins() {
        val holder = this.holder ?: return
        val recyclerView = holder.recyclerView
        val layoutParams = recyclerView.layoutParams as ConstraintLayout.LayoutParams
        val dimen = ScreenUtils.getStatusBarHeight() + ScreenUtils.getDimenPx(R.dimen.bar_outside_margin_bottom)
        (layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, dimen)
        CoroutineScopeHolder.launchScoped(BarMarginCoroutine(this, null))
    }

    companion object {

        @JvmStatic
        fun buildCardItems(): ArrayList<CustomDesktopCardItem> {

            val shortcutsEnabled = KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))

            val forceInit = !shortcutsEnabled && KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))

            var codes: List<String>? = null

            val desktopOrderEnabled = shortcutsEnabled || forceInit
            if (desktopOrderEnabled && !KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                KvStore.putString(
                    StringDecoder.decode(byteArrayOf()),
                    StringDecoder.decode(byteArrayOf())
                )
            }

            if (desktopOrderEnabled) {
                KvStore.putString(
                    StringDecoder.decode(byteArrayOf()),
                    StringDecoder.decode(byteArrayOf())
                )
                KvStore.putString(
                    StringDecoder.decode(byteArrayOf()),
                    StringDecoder.decode(byteArrayOf())
                )
            }

            val rawOrder =
                KvStore.getString(StringDecoder.decode(byteArrayOf()))
                    .takeIf(String::isNotEmpty)

            // the stored order is a delimited list of card keys
            if (rawOrder != null) {
                codes =
                    rawOrder.split(StringDecoder.decode(byteArrayOf()))
                        .map { it.trim() }
                        .filter(String::isNotEmpty)
                        .map { code ->
                            when (code) {
                                StringDecoder.decode(byteArrayOf()),
                                StringDecoder.decode(byteArrayOf()) ->
                                    StringDecoder.decode(byteArrayOf())
                                else -> code
                            }
                        }
                        .distinct()
            }

            if (codes == null) {
                codes = emptyList()
            }
            val realCodes = codes

            val availableCards =
                if (realCodes.size == 0) {
                    PermissionKeys.getDefaultCards().toMutableList()
                } else {
                    realCodes
                        .mapNotNull { code ->
                            if (KvStore.isEnabled(code)) {
                                DesktopCardItemData(
                                    PermissionKeys.getCardName(code),
                                    code,
                                    true
                                )
                            } else {
                                null
                            }
                        }
                        .toMutableList()
                }

            // add the fixed cards when the required card is missing
            if (
                availableCards.isEmpty() ||
                availableCards.none {
                    it.key == StringDecoder.decode(byteArrayOf())
                }
            ) {

                availableCards.add(
                    DesktopCardItemData(
                        PermissionKeys.getCardName(StringDecoder.decode(byteArrayOf())),
                        StringDecoder.decode(byteArrayOf()),
                        KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
                    )
                )
                availableCards.add(
                    DesktopCardItemData(
                        PermissionKeys.getCardName(StringDecoder.decode(byteArrayOf())),
                        StringDecoder.decode(byteArrayOf()),
                        KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
                    )
                )
            }

            val enabledCards = availableCards
                .filter(DesktopCardItemData::isState)
            return enabledCards
                .mapTo(ArrayList<CustomDesktopCardItem>(enabledCards.size)) { card ->
                    CustomDesktopCardItem(
                        when (card.key) {
                            StringDecoder.decode(byteArrayOf()) -> 3
                            StringDecoder.decode(byteArrayOf()) -> 8
                            StringDecoder.decode(byteArrayOf()) -> 5
                            StringDecoder.decode(byteArrayOf()) -> 0
                            StringDecoder.decode(byteArrayOf()) -> 6
                            StringDecoder.decode(byteArrayOf()) -> 2
                            StringDecoder.decode(byteArrayOf()) -> 1
                            StringDecoder.decode(byteArrayOf()) -> 4
                            StringDecoder.decode(byteArrayOf()) -> 7
                            StringDecoder.decode(byteArrayOf()) -> 11
                            StringDecoder.decode(byteArrayOf()) -> 14
                            StringDecoder.decode(byteArrayOf()) -> 12
                            StringDecoder.decode(byteArrayOf()) -> 13
                            StringDecoder.decode(byteArrayOf()) -> 10
                            else -> -1
                        }
                    ).apply {
                        this.key = card.key
                    }
                }
        }
    }
}
