package widget

/**
 * Tells a double tap from single taps of a view (fed by TargetTouchListener kind 1): a tap within 300 ms
 * of the previous one finds [tapped] still set, and [onTapUpdate] then hands it to [onDoubleTap].
 */
class ClickTracker(private val onDoubleTap: () -> Unit) {
    /** When the last tap ended (ms). */
    var lastTapTime = 0L

    /** Set by a tap; cleared when the next tap comes too late to pair with it. */
    var tapped = false

    fun onTapUpdate() {
        if (tapped) onDoubleTap()
    }
}
