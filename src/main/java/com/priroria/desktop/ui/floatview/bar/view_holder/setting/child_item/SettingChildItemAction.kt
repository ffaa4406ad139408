package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item

/**
 * The actions that [SettingItemClickListener] hands to its [SettingActionSink] for rows whose key is hidden, and the
 * results of the confirm/tip dialogs it opens (ITEM_11, ITEM_12). What each one did was lost with its body: the row
 * keys that pick them are hidden and nothing else names them, so none of them can be worked out. Each one runs
 * as nothing more than the dispatch the sink makes after it (the page is told).
 */
enum class SettingChildItemAction : () -> Unit {
    ITEM_1, ITEM_2, ITEM_3, ITEM_4, ITEM_5, ITEM_6, ITEM_7, ITEM_8, ITEM_9, ITEM_10,
    ITEM_11, ITEM_12, ITEM_14, ITEM_15, ITEM_16, ITEM_17, ITEM_18, ITEM_19, ITEM_20,
    ITEM_21, ITEM_22, ITEM_23, ITEM_25, ITEM_26, ITEM_27, ITEM_28, ITEM_29, ITEM_30;

    override fun invoke() {
    }
}
