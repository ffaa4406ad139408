package views

/** Id constants the list adapters read before binding a row. */
object ViewIds {
    const val defaultId: Int = 0
}
