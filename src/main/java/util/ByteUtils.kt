// Small array helper of the AC bar: where a value the car reports stands in a table of selectable values.
package util

object ByteUtils {

    /** The position of [value] in [values], or -1 when the table does not hold it. */
    @JvmStatic
    fun mapIndex(values: IntArray, value: Int): Int = values.indexOf(value)
}
