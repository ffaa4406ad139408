package app.collections

/** A holder of one state value that can be swapped atomically. */
interface Stateful {
  /** Sets [update] when the state is [expect] (any state when [expect] is null); true when it then holds [update]. */
  fun compareAndSet(expect: Any?, update: Any?): Boolean
}
