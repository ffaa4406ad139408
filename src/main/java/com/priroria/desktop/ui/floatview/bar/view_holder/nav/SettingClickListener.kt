package com.priroria.desktop.ui.floatview.bar.view_holder.nav

/**
 * Car-property listener of [AcBarViewHolder]: 0 = wind mode (10102/20102), 1 = fan level (10089/20089, kept as the
 * car's fan level that the -/+ step from), 2 = A/C switch (10086/20086, 1 is on). The car-info snapshot keeps each
 * value; the matching icons redraw on the main thread.
 */
class SettingClickListener(
    @JvmField val holder: AcBarViewHolder,
    @JvmField val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        val state = (value as? String)?.toIntOrNull()
        when (kind) {
            0 -> state?.let { holder.carInfo.setAcWindMode(it) }
            1 -> state?.let { holder.carInfo.setAcWindLevelValue(it) }
            2 -> holder.carInfo.setAcSwitchState(state == 1)
        }
        holder.itemView.post {
            when (kind) {
                0 -> holder.updateWindModeIcon()
                1 -> holder.updateFanIcon()
                2 -> holder.refreshUi()
            }
        }
    }
}
