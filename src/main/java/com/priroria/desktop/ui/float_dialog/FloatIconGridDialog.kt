package com.priroria.desktop.ui.float_dialog

import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.IconEntry
import com.priroria.desktop.utils.ScreenUtils
import databinding.IconGridBinding
import app.desktop.click.DialogClickListener
import unnamed.UiUtils.setImageTintForTheme

class FloatIconGridDialog :
    BaseFloatDialog<IconGridBinding>(FloatIconGridDialogInflater) {
    var contentAdapter: IconAdapter? = null
    /** Called with the icon picked in the grid. */
    var onPicked: ((IconEntry) -> Unit)? = null
    var container: LinearLayout? = null

    class IconAdapter(
        private val items: List<IconEntry>,
        val onItemClick: (IconEntry) -> Unit,
    ) : RecyclerView.Adapter<IconAdapter.IconViewHolder>() {
        class IconViewHolder(val root: LinearLayout, val icon: ImageView) :
            RecyclerView.ViewHolder(root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
            val context = parent.context
            val iconView = ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_INSIDE
            }
            val itemLayout = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                setPadding(DensityUtils.dpToPx(5), DensityUtils.dpToPx(8), DensityUtils.dpToPx(5), DensityUtils.dpToPx(8))
                addView(iconView, LinearLayout.LayoutParams(DensityUtils.dpToPx(32), DensityUtils.dpToPx(32)))
            }
            return IconViewHolder(itemLayout, iconView)
        }

        override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
            val item = items[position]
            holder.icon.apply {
                setImageResource(item.drawableRes)
                setImageTintForTheme()
            }
            val backgroundRes = if (AppConfig.config.isUiMode) {
                R.drawable.selector_bg_btn_dark
            } else {
                R.drawable.selector_bg_btn_light
            }
            holder.root.setBackgroundResource(backgroundRes)
            holder.root.setOnClickListener(DialogClickListener(this, 18, item))
        }

        override fun getItemCount(): Int = items.size
    }

    class GridSpacingDecoration(
        private val spanCount: Int,
        private val spacing: Int,
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            val column = position % spanCount
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            outRect.top = if (position < spanCount) spacing else 0
            outRect.bottom = spacing
        }
    }

    override fun getDialogWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.7f).toInt()
    }

    override fun getDialogHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.9f).toInt()
    }

    override fun bindView(binding: IconGridBinding) {
        StringDecoder.decode(byteArrayOf())
        val rootLayout = binding.root.apply {
            orientation = LinearLayout.VERTICAL
            setPadding(DensityUtils.dpToPx(12), DensityUtils.dpToPx(12), DensityUtils.dpToPx(12), DensityUtils.dpToPx(12))
        }
        container = rootLayout
    }

    object FloatIconGridDialogInflater : (LayoutInflater) -> IconGridBinding {
        override fun invoke(inflater: LayoutInflater): IconGridBinding {
            return IconGridBinding.inflate(inflater)
        }
    }
}
