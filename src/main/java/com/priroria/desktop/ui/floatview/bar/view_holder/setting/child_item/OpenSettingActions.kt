package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item

// Actions of four settings rows (hidden keys) that SettingItemClickListener dispatches to its sink. Their bodies
// were lost and nothing else names what they open, so each runs as the sink's dispatch alone (the page is told).

object OpenSubSettingAction : () -> Unit {
    override fun invoke() {
    }
}

object OpenListSettingAction : () -> Unit {
    override fun invoke() {
    }
}

object OpenDetailSettingAction : () -> Unit {
    override fun invoke() {
    }
}

object OpenMoreSettingAction : () -> Unit {
    override fun invoke() {
    }
}
