package com.priroria.desktop.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.tasks2.MusicWidgetView

/**
 * Second page of the pager panel of [DesktopFragment]: the music player card ([MusicWidgetView]), which builds its
 * views and follows the playing music once it is on screen.
 */
class PlayerListener : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MusicWidgetView(inflater.context)
}
