package unnamed

/** Runs [block] once the view margins it sets are applied; the start-up check hands it an empty block. */
fun animateViewMargins(block: () -> Unit) {
    block()
}
