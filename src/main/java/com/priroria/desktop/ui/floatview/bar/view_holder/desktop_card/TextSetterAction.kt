package com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card

import databinding.ValueCardBinding

class TextSetterAction(
    val owner: CardLayoutController,
    // index — 选择要更新的文本视图。
    val index: Int
) : Function1<String, Unit> {

    override fun invoke(text: String) {
        when (index) {
            0 -> (owner.itemBinding as ValueCardBinding?)?.k?.setText(text)
            1 -> (owner.itemBinding as ValueCardBinding?)?.m?.setText(text)
            2 -> (owner.itemBinding as ValueCardBinding?)?.l?.setText(text)
            3 -> (owner.itemBinding as ValueCardBinding?)?.n?.setText(text)
            4 -> (owner.itemBinding as ValueCardBinding?)?.g?.setText(CardLayoutController.formatValueText(text))
            5 -> (owner.itemBinding as ValueCardBinding?)?.i?.setText(CardLayoutController.formatValueText(text))
            6 -> (owner.itemBinding as ValueCardBinding?)?.h?.setText(CardLayoutController.formatValueText(text))
            else -> (owner.itemBinding as ValueCardBinding?)?.j?.setText(CardLayoutController.formatValueText(text))
        }
    }
}
