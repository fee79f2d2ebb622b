/*
 * Formats a LocalDateTime by pattern, with yyyy-MM-dd HH:mm:ss as the default, and converts epoch
 * milliseconds at a fixed UTC+8 offset, so 0 gives 1970-01-01 08:00:00.
 */
package com.fenvinor.pindu.util

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

fun LocalDateTime.formatString(fmt: String = "yyyy-MM-dd HH:mm:ss") = format(
    DateTimeFormatter.ofPattern(fmt)
)

fun Long.toLocalDateTimeFromMilli(): LocalDateTime {
    LocalDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneOffset.of("+8")).run {
        return this
    }

}
