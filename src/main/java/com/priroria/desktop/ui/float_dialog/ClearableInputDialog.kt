package com.priroria.desktop.ui.float_dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.schedule.ServiceFactory
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.adapter.GridItemAdapter
import com.priroria.desktop.adapter.SettingItemAdapter
import com.priroria.desktop.adapter.SettingTitleAdapter
import com.priroria.desktop.data.SettingTitleDate
import com.priroria.desktop.data.custom_bar.SettingItem
import com.priroria.desktop.data.setting.SettingSearchRegistry
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.ViewUtils
import databinding.DialogSettingsBinding
import unnamed.UiUtils
import java.lang.ref.WeakReference

/**
 * The settings window: a mask over the screen (a tap closes it, ConfirmClickListener 1) and a panel with the main
 * tabs ([titleAdapter], DialogItemListener 5), the sub-tabs of the chosen one ([subTitleAdapter], ListenerDispatcher
 * 22, which clears the input focus through [prepareSwitch] and puts the sub-tab's page in [settingAdapter]) beside
 * the page, and a search field whose results ([loadGridData]) show in a grid of setting rows ([gridAdapter]).
 * LayoutSetupRunnable 0 sets it up, the scroll position of each page is kept (ScrollStateListener) and given back
 * when the page is shown again (SettingDataObserver). While shown it is [instanceRef], so that a setting changed
 * elsewhere (the map app picked in ActionCallbacks) shows at once through [update].
 */
class ClearableInputDialog : BaseFloatDialog<DialogSettingsBinding>(::inflateSettingsWindow) {

    @JvmField
    var settingAdapter: SettingItemAdapter? = null

    @JvmField
    var titleAdapter: SettingTitleAdapter? = null

    @JvmField
    var subTitleAdapter: SettingTitleAdapter? = null

    @JvmField
    var gridAdapter: GridItemAdapter? = null

    /** The main tabs under the name ListenerDispatcher 22 reads them. */
    val titleTabAdapter: SettingTitleAdapter?
        get() = titleAdapter

    /** The page list under the name ListenerDispatcher 22 fills it. */
    val settingItemAdapter: SettingItemAdapter?
        get() = settingAdapter

    init {
        isModal = true
        outsideTouchDismiss = false
    }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun bindView(binding: DialogSettingsBinding) {
        LayoutSetupRunnable(this, 0).run()
    }

    override fun onShown() {
        instanceRef = WeakReference(this)
    }

    /** Shows the window, unless it is shown already. */
    fun showWindow() {
        if (isAttached) return
        show()
    }

    /** Opens the main tab [title]: marks it, lists its sub-tabs and shows the page of the one last chosen there. */
    fun openTitle(title: SettingTitleDate) {
        titleAdapter?.let { tabs ->
            tabs.items.forEach { (it as SettingTitleDate).isSelect = it.type == title.type }
            tabs.notifyDataSetChanged()
        }
        val pages = subTitles(title.type)
        val saved = KvStore.getString(StringDecoder.decode(byteArrayOf())).toIntOrNull() ?: 0
        val chosen = pages.getOrNull(saved) ?: pages.first()
        chosen.isSelect = true
        subTitleAdapter?.setList(pages)
        settingAdapter?.replaceItems(listOf(SettingItem(chosen.type)))
    }

    /** Shows the settings whose title or tips hold the search text in the grid, in place of the page. */
    fun loadGridData() {
        val views = binding ?: return
        val query = views.searchInput.text?.toString().orEmpty()
        val searching = query.isNotBlank()
        gridAdapter?.submitList(if (searching) SettingSearchRegistry.search(query) else emptyList())
        views.gridList.visibility = if (searching) View.VISIBLE else View.GONE
        views.settingList.visibility = if (searching) View.GONE else View.VISIBLE
        views.subTitleList.visibility = if (searching) View.GONE else View.VISIBLE
        views.actionButton.visibility = if (searching) View.VISIBLE else View.GONE
    }

    /** Before another page opens: the field being edited lets go of the focus and the keyboard closes. */
    fun prepareSwitch() {
        val focused = binding?.root?.findFocus() ?: return
        ViewUtils.hideSoftInput(focused)
        focused.clearFocus()
    }

    /** Shows the page's settings again as they are stored now. */
    fun update() {
        settingAdapter?.notifyDataSetChanged()
        gridAdapter?.notifyDataSetChanged()
    }

    override fun dismiss() {
        prepareSwitch()
        hide()
        if (instanceRef?.get() === this) instanceRef = null
        settingAdapter = null
        titleAdapter = null
        subTitleAdapter = null
        gridAdapter = null
    }

    companion object {
        /** Main tab types (the page types of its sub-tabs are SettingItemAdapter's). */
        const val TITLE_GENERAL = 2
        const val TITLE_FEATURES = 11

        /** The window while shown. */
        @JvmField
        var instanceRef: WeakReference<ClearableInputDialog>? = null

        /** The one settings window of the desktop. */
        @Suppress("UNCHECKED_CAST")
        val instance: ClearableInputDialog by lazy(ServiceFactory(27) as () -> ClearableInputDialog)

        /** The main tabs, new (none chosen) for the window to show. */
        @JvmStatic
        fun buildTitles(dialog: ClearableInputDialog): ArrayList<SettingTitleDate> = ArrayList(getTitles(true))

        /** The main tabs ([main]) or the sub-tabs of them all, in their order. */
        @JvmStatic
        fun getTitles(main: Boolean): List<SettingTitleDate> =
            if (main) listOf(
                SettingTitleDate(UiUtils.getLocalizedString(R.string.settings_tab_general), TITLE_GENERAL),
                SettingTitleDate(UiUtils.getLocalizedString(R.string.settings_tab_features), TITLE_FEATURES)
            ) else getTitles(true).flatMap { subTitles(it.type) }

        /** The sub-tabs of the main tab of [type]: each opens the settings page of its type. */
        @JvmStatic
        fun subTitles(type: Int): List<SettingTitleDate> = if (type == TITLE_FEATURES) listOf(
            SettingTitleDate(UiUtils.getLocalizedString(R.string.settings_page_bar), SettingItemAdapter.TYPE_BAR),
            SettingTitleDate(UiUtils.getLocalizedString(R.string.settings_page_features), SettingItemAdapter.TYPE_FEATURES)
        ) else listOf(
            SettingTitleDate(UiUtils.getLocalizedString(R.string.settings_page_general), SettingItemAdapter.TYPE_GENERAL),
            SettingTitleDate(UiUtils.getLocalizedString(R.string.settings_page_hints), SettingItemAdapter.TYPE_HINT),
            SettingTitleDate(UiUtils.getLocalizedString(R.string.settings_page_auto_start), SettingItemAdapter.TYPE_AUTO_START)
        )

        /** The key under which [name] is kept for the page of [type] (its scroll position). */
        @JvmStatic
        fun buildKey(type: Int, name: String): String = name + "_" + type
    }
}

/** Inflates the window's layout and finds its views. */
private fun inflateSettingsWindow(inflater: LayoutInflater): DialogSettingsBinding {
    val root = inflater.inflate(R.layout.dialog_settings, null, false) as ConstraintLayout
    return DialogSettingsBinding(
        root, root.findViewById(R.id.settings_mask), root.findViewById(R.id.settings_content),
        root.findViewById<RecyclerView>(R.id.settings_page_list), root.findViewById(R.id.settings_title_list),
        root.findViewById(R.id.settings_sub_title_list), root.findViewById(R.id.settings_search_results),
        root.findViewById<EditText>(R.id.settings_search_input), root.findViewById(R.id.settings_search_clear)
    ).also { UiUtils.setEditTextColor(it.searchInput); UiUtils.setHintColorFromConfig(it.searchInput) }
}
