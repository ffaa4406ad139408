package com.priroria.desktop.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseListAdapter
import com.priroria.desktop.R
import com.priroria.desktop.data.SettingTitleDate

/** Title tabs of the settings dialog ([SettingTitleDate]): each shows its name, the picked one selected and bold. */
class SettingTitleAdapter : BaseListAdapter() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        TitleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_setting_title, parent, false) as TextView)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val title = item as SettingTitleDate? ?: return
        val textView = (holder as TitleViewHolder).textView
        textView.text = title.name
        textView.isSelected = title.isSelect
        textView.typeface = if (title.isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    class TitleViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
