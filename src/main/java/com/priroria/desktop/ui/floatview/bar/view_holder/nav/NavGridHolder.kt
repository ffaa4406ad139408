package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.custom_bar.CustomBarItem
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.view.MiSansTextView
import app.adapter.ItemDelegate
import databinding.IncludedCellBinding
import databinding.NavGridBinding
import androidx.viewbinding.ViewBindings
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.NavItemClickListener

class NavGridHolder(binding: NavGridBinding) : CustomBarViewHolder<NavGridBinding>(binding) {

    override fun getViews(): ArrayList<Any> = arrayListOf()

    override fun clearViews() {
        registerListener(10134, NavTextBinder(this, 0))
        registerListener(10135, NavTextBinder(this, 1))
        registerListener(10136, NavTextBinder(this, 2))
        registerListener(10137, NavTextBinder(this, 3))
        registerListener(10116, NavTextBinder(this, 4))
        registerListener(10117, NavTextBinder(this, 5))
        registerListener(10118, NavTextBinder(this, 6))
        registerListener(10119, NavTextBinder(this, 7))
    }
    override fun initViews() {
        (itemBinding as NavGridBinding?)?.navContainer?.setOnClickListener(NavItemClickListener(this, 9))
    }


    override fun onEventBus(event: EventBusData) {
        super.onEventBus(event)
        val type = event.type
        if (type == StringDecoder.decode(byteArrayOf())) {
            refreshUi()
        }
        else if (type == StringDecoder.decode(byteArrayOf()))
        (itemBinding as NavGridBinding?)?.let {
            it.extraText1.visibility =
                if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) View.VISIBLE else View.GONE
            it.extraText2.visibility =
                if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) View.VISIBLE else View.GONE
            it.extraText4.visibility =
                if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) View.VISIBLE else View.GONE
            it.extraText3.visibility =
                if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) View.VISIBLE else View.GONE
        }
    }

    override fun onDataChanged() {
        App.apply {
            dispatchRequest(10134, 250)
            dispatchRequest(10135, 248, "")
            dispatchRequest(10136, 251, "")
            dispatchRequest(10137, 252, "")
            dispatchRequest(10116, 29, "")
            dispatchRequest(10117, 28, "")
            dispatchRequest(10118, 30, "")
            dispatchRequest(10119, 29, "")
        }
    }

    override fun refreshUi() {
        (itemBinding as NavGridBinding?)?.apply {
            val textViews = listOf(
                labelText3, labelText1, labelText4, labelText2,
                cell1.cellText as MiSansTextView?, cell3.cellText as MiSansTextView?,
                cell2.cellText as MiSansTextView?, cell4.cellText as MiSansTextView?,
                extraText1, extraText2, extraText4, extraText3
            )
            textViews.forEach { textView ->
                // the configured color falls back to a default when it cannot be parsed
                if (carInfo.isUiMode()) {
                    if (textView != null) {
                        val color = StringDecoder.decode(byteArrayOf())
                        val parsedColor = try {
                            Color.parseColor(color)
                        } catch (e: Exception) {
                            SettingBackupDefaults.log(StringDecoder.decode(byteArrayOf()), "color=$color Exception =$e ")
                            Color.parseColor(StringDecoder.decode(byteArrayOf()))
                        }
                        textView.setTextColor(parsedColor)
                    }
                } else if (textView != null) {
                    val color = StringDecoder.decode(byteArrayOf())
                    val parsedColor = try {
                        Color.parseColor(color)
                    } catch (e: Exception) {
                        SettingBackupDefaults.log(StringDecoder.decode(byteArrayOf()), "color=$color Exception =$e ")
                        Color.parseColor(StringDecoder.decode(byteArrayOf()))
                    }
                    textView.setTextColor(parsedColor)
                }
            }
        }
    }

    class NavGridDelegate : ItemDelegate {
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        }

        override fun onAttached(holder: RecyclerView.ViewHolder) {
        }

        // inflates the layout and binds every required child view, failing with the missing id
        override fun createViewHolder(
            context: Context,
            parent: ViewGroup?
        ): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context).inflate(2131558757, parent, false)
            val layout = view as ConstraintLayout
            var missingId = 2131362352
            val cellView1 = ViewBindings.findChildViewById<View>(view, 2131362352)
            if (cellView1 != null) {
                val cell1 = IncludedCellBinding.bind(cellView1)
                missingId = 2131362353
                val cellView2 = ViewBindings.findChildViewById<View>(view, 2131362353)
                if (cellView2 != null) {
                    val cell2 = IncludedCellBinding.bind(cellView2)
                    missingId = 2131362354
                    val cellView3 = ViewBindings.findChildViewById<View>(view, 2131362354)
                    if (cellView3 != null) {
                        val cell3 = IncludedCellBinding.bind(cellView3)
                        missingId = 2131362355
                        val cellView4 = ViewBindings.findChildViewById<View>(view, 2131362355)
                        if (cellView4 != null) {
                            val cell4 = IncludedCellBinding.bind(cellView4)
                            missingId = 2131363287
                            val extraText1 = ViewBindings.findChildViewById<MiSansTextView>(view, 2131363287)
                            if (extraText1 != null) {
                                missingId = 2131363288
                                val extraText2 = ViewBindings.findChildViewById<MiSansTextView>(view, 2131363288)
                                if (extraText2 != null) {
                                    missingId = 2131363289
                                    val extraText3 = ViewBindings.findChildViewById<MiSansTextView>(view, 2131363289)
                                    if (extraText3 != null) {
                                        missingId = 2131363290
                                        val extraText4 = ViewBindings.findChildViewById<MiSansTextView>(view, 2131363290)
                                        if (extraText4 != null) {
                                            missingId = 2131363386
                                            val labelText1 = ViewBindings.findChildViewById<MiSansTextView>(view, 2131363386)
                                            if (labelText1 != null) {
                                                missingId = 2131363387
                                                val labelText2 = ViewBindings.findChildViewById<MiSansTextView>(view, 2131363387)
                                                if (labelText2 != null) {
                                                    missingId = 2131363388
                                                    val labelText3 = ViewBindings.findChildViewById<MiSansTextView>(view, 2131363388)
                                                    if (labelText3 != null) {
                                                        missingId = 2131363389
                                                        val labelText4 = ViewBindings.findChildViewById<MiSansTextView>(view, 2131363389)
                                                        if (labelText4 != null) {
                                                            val binding = NavGridBinding(
                                                                layout, layout, cell1, cell2, cell3, cell4,
                                                                extraText1, extraText2, extraText3, extraText4,
                                                                labelText1, labelText2, labelText3, labelText4
                                                            )
                                                            return NavGridHolder(binding)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
        }

        override fun onDetached(holder: RecyclerView.ViewHolder) {
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        }

        override fun bindViewHolder(
            holder: RecyclerView.ViewHolder,
            item: Any?
        ) {
            (holder as NavGridHolder).bind(item as CustomBarItem)
        }
    }
}
