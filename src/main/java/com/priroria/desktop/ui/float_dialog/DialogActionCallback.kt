package com.priroria.desktop.ui.float_dialog

internal class DialogActionCallback(
    private val owner: ThemePanel,
    private val kind: Int
) : (String) -> Unit {
    override fun invoke(s: String) {
        when (kind) {
            0 -> {
                owner.selectedText = s
                owner.update()
            }

            1 -> {
                owner.update()
            }

            2 -> {
                owner.update()
            }

            3 -> {
                owner.update()
            }

            else -> {
                owner.update()
            }
        }
    }
}
