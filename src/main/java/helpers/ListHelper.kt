package helpers

object ListHelper {
    /** The texts of [list] trimmed, without blank ones and without repeats, in their first order. */
    @JvmStatic
    fun normalize(list: List<String?>): List<String> =
        list.mapNotNull { it?.trim() }.filter { it.isNotEmpty() }.distinct()
}
