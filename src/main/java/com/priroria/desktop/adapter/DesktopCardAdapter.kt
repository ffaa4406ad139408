package com.priroria.desktop.adapter

import app.adapter.BaseListAdapter
import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bitvale.switcher.SwitcherX
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.DesktopCardItemData
import com.priroria.desktop.view.MiSansTextView
import databinding.ChargeCardBinding
import app.tasks.StringFormatter
import app.dialog.theme.DispatchCallback
import unnamed.UiUtils
import views.ViewIds

class DesktopCardAdapter(
    list: List<DesktopCardItemData>,
) : BaseListAdapter(list) {
    companion object {
        const val DEFAULT_VIEW_TYPE: Int = 0
    }

    /**
     * RecyclerView Holder 存储 view
     */
    class DesktopCardViewHolder(
        group: ViewGroup,
        val binding: ChargeCardBinding = inflateBinding(group),
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            private fun inflateBinding(group: ViewGroup): ChargeCardBinding {
                val root =
                    StringFormatter.inflate(group, R.layout.charge_card, group, false)
                        as ConstraintLayout
                // Direct-child lookups fail with the missing view's resource name
                val swAutoCharge = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.switch_auto_charge) as SwitcherX?
                    ?: throw NullPointerException(
                        "${StringDecoder.decode(byteArrayOf())}" +
                            root.resources.getResourceName(
                                R.id.switch_auto_charge,
                            ),
                    )
                val tvChargeKt =
                    androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tv_charge_card) as MiSansTextView?
                        ?: throw NullPointerException(
                            "${StringDecoder.decode(byteArrayOf())}" +
                                root.resources.getResourceName(
                                    R.id.tv_charge_card,
                                ),
                        )
                val binding =
                    ChargeCardBinding(
                        root,
                        root,
                        swAutoCharge,
                        tvChargeKt,
                    )
                StringDecoder.decode(byteArrayOf())
                return binding
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        StringDecoder.decode(byteArrayOf())
        val holder = DesktopCardViewHolder(parent)
        return holder
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: Any?,
    ) {
        val holder = holder as DesktopCardViewHolder
        val item = item as DesktopCardItemData? ?: return
        holder.itemView.tag = item
        val binding = holder.binding
        binding.layout.let { UiUtils.setThemeBackground(it) }
        binding.title.let {
            StringDecoder.decode(byteArrayOf())
            UiUtils.setTextViewColor(it)
        }
        binding.title.text = item.name
        val isState = item.isState
        val defaultId = ViewIds.defaultId
        binding.switcher.setCheckedNoCallBack(isState)
        binding.switcher.setOnCheckedChangeListener(DispatchCallback(binding, 2, item) as (Boolean) -> Unit)
    }
}
