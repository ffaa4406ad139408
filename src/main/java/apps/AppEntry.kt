package apps

/** One stored entry listed by ActionDialog (DeferredAction 27): the [key] it is chosen and tagged by. */
class AppEntry(@JvmField val key: String)
