package com.priroria.desktop.ui.float_dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.desktop.click.ListenerDispatcher
import com.priroria.desktop.R
import com.priroria.desktop.adapter.SettingItemAdapter
import com.priroria.desktop.adapter.SettingTitleAdapter
import com.priroria.desktop.data.SettingTitleDate
import com.priroria.desktop.data.custom_bar.SettingItem
import com.priroria.desktop.utils.ScreenUtils
import com.priroria.desktop.utils.ViewUtils
import java.lang.ref.WeakReference

/**
 * A settings window: a row of page tabs ([titles] in [titleTabAdapter]; a tap goes to ListenerDispatcher 22,
 * which clears the input focus through [prepareSwitch] and puts the tab's page in [settingItemAdapter]) above the
 * page's settings. While shown it is [instanceRef], so that a setting changed elsewhere (the map app picked in
 * ActionCallbacks) shows at once through [update].
 */
class ClearableInputDialog : BaseFloatDialog<ClearableInputDialog.Views>(::buildClearableInputViews) {

    class Views(private val root: LinearLayout, @JvmField val titleList: RecyclerView, @JvmField val settingList: RecyclerView,
                @JvmField val closeButton: View) : ViewBinding {
        override fun getRoot(): LinearLayout = root
    }

    /** The page tabs; the first is opened unless one is marked selected. */
    @JvmField
    var titles: List<SettingTitleDate> = emptyList()

    @JvmField
    var titleTabAdapter: SettingTitleAdapter? = null

    @JvmField
    var settingItemAdapter: SettingItemAdapter? = null

    init {
        isModal = true
    }

    override fun getDialogWidth(): Int = (ScreenUtils.getScreenWidth() * 0.7f).toInt()

    override fun getDialogHeight(): Int = (ScreenUtils.getScreenHeight() * 0.85f).toInt()

    override fun bindView(binding: Views) {
        val tabs = SettingTitleAdapter()
        binding.titleList.layoutManager = LinearLayoutManager(binding.titleList.context, LinearLayoutManager.HORIZONTAL, false)
        binding.titleList.adapter = tabs
        tabs.onItemClickListener = ListenerDispatcher(this, 22, tabs)
        titleTabAdapter = tabs
        val settings = SettingItemAdapter()
        binding.settingList.layoutManager = LinearLayoutManager(binding.settingList.context)
        binding.settingList.adapter = settings
        settingItemAdapter = settings
        binding.closeButton.setOnClickListener { dismiss() }
        if (titles.isNotEmpty() && titles.none { it.isSelect }) titles[0].isSelect = true
        tabs.items = ArrayList<Any>(titles)
        titles.firstOrNull { it.isSelect }?.let { settings.replaceItems(listOf(SettingItem(it.type))) }
    }

    override fun onShown() {
        instanceRef = WeakReference(this)
    }

    /** Before another page opens: the field being edited lets go of the focus and the keyboard closes. */
    fun prepareSwitch() {
        val focused = binding?.root?.findFocus() ?: return
        ViewUtils.hideSoftInput(focused)
        focused.clearFocus()
    }

    /** Shows the page's settings again as they are stored now. */
    fun update() {
        settingItemAdapter?.notifyDataSetChanged()
    }

    override fun dismiss() {
        prepareSwitch()
        hide()
        if (instanceRef?.get() === this) instanceRef = null
        titleTabAdapter = null
        settingItemAdapter = null
    }

    companion object {
        /** The window while shown. */
        @JvmField
        var instanceRef: WeakReference<ClearableInputDialog>? = null
    }
}

/** Built in code: the tab row, the settings list and the close button. */
private fun buildClearableInputViews(inflater: LayoutInflater): ClearableInputDialog.Views {
    val (root, column) = FloatDialogViews.panel()
    root.removeView(column)
    column.setBackgroundResource(FloatDialogViews.dialogBackground())
    val titleList = RecyclerView(inflater.context)
    column.addView(titleList, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    val settingList = FloatDialogViews.list(column)
    val buttons = FloatDialogViews.buttonRow(column)
    val close = FloatDialogViews.button(buttons, inflater.context.getString(R.string.close))
    return ClearableInputDialog.Views(column, titleList, settingList, close)
}
