package window

/**
 * A window opened from the floating ball of SuspensionBallService. Its close button (DialogClickListener kind 7)
 * hides it and shows the ball again.
 */
interface SuspensionWindowFactory {
    fun hide()
}
