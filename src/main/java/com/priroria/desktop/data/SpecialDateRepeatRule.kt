// How often a special-date reminder comes back: once, or every year on the same date.
package com.priroria.desktop.data

enum class SpecialDateRepeatRule { ONCE, YEARLY }
