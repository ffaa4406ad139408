package picker

/** Writes a wheel value with at least [digits] digits, zeros in front ("7" -> "07" for 2). */
class DigitFormatter(val digits: Int) {

    fun format(value: Int): String = value.toString().padStart(digits, '0')
}
