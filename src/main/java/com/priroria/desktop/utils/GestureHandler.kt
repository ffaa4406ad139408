package com.priroria.desktop.utils

import databinding.ActivityMainBinding

/** Gesture state of the main screen, bound to MainActivity's views once its layout is up. */
class GestureHandler {
    var binding: ActivityMainBinding? = null
}
