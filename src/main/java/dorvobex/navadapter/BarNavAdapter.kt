// The app grid of the desktop pager's second page (SecondPageFragment): one cell per installed app (icon over its
// label); a tap starts the app. Launches go through [executor] (the main-thread executor the page hands in).
package dorvobex.navadapter

import android.content.pm.ResolveInfo
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priroria.desktop.utils.AppInfoLoader
import com.priroria.desktop.utils.ViewUtils
import image.ImageLoader
import unnamed.UiUtils
import java.util.concurrent.Executor

class BarNavAdapter(
    val items: List<ResolveInfo>,
    private val executor: Executor
) : RecyclerView.Adapter<BarNavAdapter.AppCellHolder>() {

    class AppCellHolder(val cell: LinearLayout, val icon: ImageView, val label: TextView) : RecyclerView.ViewHolder(cell)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppCellHolder {
        val context = parent.context
        val iconSize = UiUtils.dpToPx(ICON_SIZE_DP).toInt()
        val cell = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val padding = UiUtils.dpToPx(CELL_PADDING_DP).toInt()
            setPadding(padding, padding, padding, padding)
        }
        val icon = ImageView(context)
        cell.addView(icon, LinearLayout.LayoutParams(iconSize, iconSize))
        val label = TextView(context).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            maxLines = 1
        }
        cell.addView(label, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return AppCellHolder(cell, icon, label)
    }

    override fun onBindViewHolder(holder: AppCellHolder, position: Int) {
        val app = AppInfoLoader.loadAppInfo(items[position].activityInfo.packageName) ?: return
        ImageLoader.loadDrawable(holder.icon, app.icon)
        holder.label.text = app.name
        UiUtils.setTextViewColor(holder.label)
        holder.cell.setOnClickListener { view ->
            executor.execute { ViewUtils.openApp(view, app.packageName) }
        }
    }

    companion object {
        const val ICON_SIZE_DP = 56
        const val CELL_PADDING_DP = 8
    }
}
