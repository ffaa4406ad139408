package app.click

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priroria.desktop.R
import com.priroria.desktop.utils.ScreenUtils

class LeftSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    if (parent.getChildAdapterPosition(view) > 0) {
        outRect.left = ScreenUtils.getDimenPx(R.dimen.x0_5)
    }
  }
}
