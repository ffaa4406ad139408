package dorvobex.navadapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseListAdapter
import com.priroria.desktop.R
import com.priroria.desktop.data.custom_bar.CustomClassType

/**
 * Tabs of the class types (CustomClassType) above a pager: the selected one stands out; a click goes to
 * [listener], which selects the tab and turns the pager (ListenerDispatcher kinds 20 and 25), and
 * ClassTypePageChangeListener selects the tab of the page turned to.
 */
class TypeTabAdapter : BaseListAdapter() {

    var listener: OnItemClickListener?
        get() = onItemClickListener
        set(value) {
            onItemClickListener = value
        }

    @JvmName("setTabItems")
    fun setItems(list: MutableList<CustomClassType>) {
        items = list
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createTab(context, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val type = item as CustomClassType
        bindTab((holder as TabHolder).name, type.name, type.isSelect)
    }

    class TabHolder(val name: TextView) : RecyclerView.ViewHolder(name)

    companion object {
        /** A tab of the layout item_class_type_tab: its [text], the selected one bold and opaque. */
        fun bindTab(name: TextView, text: String?, selected: Boolean) {
            name.text = text
            name.isSelected = selected
            name.alpha = if (selected) 1f else 0.5f
            name.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }

        fun createTab(context: Context, parent: ViewGroup): TabHolder =
            TabHolder(LayoutInflater.from(context).inflate(R.layout.item_class_type_tab, parent, false) as TextView)
    }
}
