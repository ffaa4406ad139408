package app.collections

import core.Base
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class StateCell(initialState: Any?) : Base(), Stateful {
  companion object {
    @JvmField
    val STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
      StateCell::class.java,
      Any::class.java,
      "_state\$volatile"
    )
  }

  var version = 0

  // Read and written only through STATE_UPDATER
  @Volatile
  private var `_state$volatile`: Any? = initialState

  override fun compareAndSet(expect: Any?, update: Any?): Boolean {
    var strongVersion: Int
    synchronized(this) {
      val state = STATE_UPDATER[this]

      if (expect != null && state != expect)
        return false // Unequal to expected -- fail

      if (state == update)
        return true // Already holds the update

      STATE_UPDATER.set(this, update)

      if ((version and 1) != 0) { // an update is already in progress
        version += 2
        return true
      }

      strongVersion = version + 1
      version = strongVersion
    }

    while (true) { // Slow path: wait until the version is no longer changed by others
      synchronized(this) {
        val current = version
        if (current == strongVersion) {
          version = strongVersion + 1
          return true
        }
        strongVersion = current
      }
    }
  }
}
