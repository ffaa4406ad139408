package com.priroria.desktop.utils

import androidx.viewpager2.widget.ViewPager2

/**
 * Follows the wallpaper slideshow: on each new page the slideshow timer starts over and the blur behind
 * the bars is taken again from the page now shown.
 */
class PagerPageChangeListener(val controller: VideoPlaybackController) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        if (controller.showTimerActive) controller.scheduleLoop()
        controller.applySlide("onPageSelected")
    }
}
