package com.priroria.desktop.ui.float_dialog

/**
 * The name DesktopCardViewHolder2 gives this package's [ActionClickListener] (its kind 27 skips to the next
 * music source of the card's BlurBinding).
 */
typealias DialogClickListener = ActionClickListener
