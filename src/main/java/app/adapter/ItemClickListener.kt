package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemClickListener(val holder: RecyclerView.ViewHolder, val adapter: BaseListAdapter, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val position = holder.bindingAdapterPosition
                if (position != -1) {
                    adapter.onItemClickListener?.onItemClick(
                        adapter,
                        view,
                        position
                    )
                }
            }

            else -> {
                val position = holder.bindingAdapterPosition
                if (position != -1) {
                    val actions = adapter.viewClickActions
                    if (actions != null) {
                        val clickAction = actions[view.id]
                        if (clickAction != null) {
                            clickAction.onViewClick(
                                adapter,
                                view,
                                position
                            )
                        }
                    }
                }
            }
        }
    }
}
