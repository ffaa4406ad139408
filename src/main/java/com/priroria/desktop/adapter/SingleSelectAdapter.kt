package com.priroria.desktop.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.desktop.click.DialogClickListener
import com.priroria.desktop.view.MiSansTextView

/**
 * A list of texts of which one is chosen: tapping a row (DialogClickListener 1) makes its text the only one in
 * [selected] and hands it to [onSelect]. The chosen row is drawn selected.
 */
class SingleSelectAdapter(val options: List<String>) : RecyclerView.Adapter<SingleSelectAdapter.RowHolder>() {

    val selected: MutableList<String> = ArrayList()

    var onSelect: ((String) -> Unit)? = null

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun getItemCount(): Int = options.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val text = MiSansTextView(parent.context)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return RowHolder(text)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val value = options[position]
        holder.text.text = value
        holder.text.isSelected = value in selected
        holder.text.alpha = if (value in selected) 1f else 0.6f
        holder.text.setOnClickListener(DialogClickListener(this, 1, value))
    }
}
