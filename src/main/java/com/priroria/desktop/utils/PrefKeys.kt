package com.priroria.desktop.utils

/** Keys of settings read through [KvStore]. */
object PrefKeys {
    /** Post the click to the event bus before launching the nav card's app. */
    const val POST_EVENT_BEFORE_LAUNCH = "post_event_before_launch"
}
