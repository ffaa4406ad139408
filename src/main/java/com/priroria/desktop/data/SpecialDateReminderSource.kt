// Where a posted special-date reminder comes from: a date the user set, or a traditional festival.
package com.priroria.desktop.data

enum class SpecialDateReminderSource { CUSTOM, TRADITIONAL_FESTIVAL }
