package com.priroria.desktop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseListAdapter
import binding.RechargeItemBinding
import app.desktop.click.DialogClickListener
import com.priroria.desktop.R
import com.priroria.desktop.data.VipRechargeListBean

class VipRechargeAdapter : BaseListAdapter() {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: Any?
    ) {
        val realHolder = holder as VipRechargeViewHolder
        val data = item as VipRechargeListBean? ?: return
        realHolder.bindingRaw.tvText.text = data.name.toString()
        realHolder.bindingRaw.tvMoney.text = data.money
        realHolder.bindingRaw.root.setBackgroundResource(if (data.isSelect) R.drawable.shaper_ffa233_ffb120_20 else R.drawable.shaper_30808080_20)

        realHolder.bindingRaw.root.setOnClickListener(
            DialogClickListener(this,6,data)
        )
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VipRechargeViewHolder(parent)
    }

    fun getSelectedItem():VipRechargeListBean?{
        val list = items.filter {
            (it as VipRechargeListBean).isSelect
        }
        if(list.isNotEmpty()){
            return list[0] as VipRechargeListBean
        }
        return null
    }
    class VipRechargeViewHolder(
        parent: ViewGroup,
        val bindingRaw: RechargeItemBinding = RechargeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ): RecyclerView.ViewHolder(bindingRaw.root)

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
