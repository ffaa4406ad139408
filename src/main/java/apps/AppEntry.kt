package apps

/** One entry of the list the action dialog shows (DeferredAction 27), known by its [key]. */
data class AppEntry(val key: String)
