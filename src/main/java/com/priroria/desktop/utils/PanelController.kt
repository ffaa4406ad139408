package com.priroria.desktop.utils

/** Animation guard of a sliding panel: set while it moves, cleared by NavActionRunnable kind 19 at the end. */
class PanelController {
    @Volatile
    var isAnimating = false

    /** Set while the panel is open: the desktop card bar then stays where it is. */
    @Volatile
    var isShowing = false
}
