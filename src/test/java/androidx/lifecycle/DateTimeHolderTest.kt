/*
 * Tests DateTimeHolder in three roles: converting offset date-times to and from a compact text
 * form, counting marked keys in its wrapped map, and routing formatted log messages to a
 * ServiceHost's logger channels. Each test builds its own holder and shares no state.
 */
package androidx.lifecycle

import analytics.ServiceHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeParseException

class DateTimeHolderTest {

    @Test
    fun dateTimesAreFormattedAndParsedWithTheirOffset() {
        val converter = DateTimeHolder(3)
        val time = OffsetDateTime.of(2024, 1, 31, 23, 59, 58, 0, ZoneOffset.ofHoursMinutes(-3, -30))
        // The offset keeps its sign and minutes: -3:30 is written as -0330 after the date and time
        // digits.
        assertEquals("20240131235958 -0330", converter.formatDateTime(time))
        assertEquals(time, converter.parseDateTime("20240131235958 -0330"))
        assertNull(converter.formatDateTime(null))
        // Null passes through both ways instead of throwing.
        assertNull(converter.parseDateTime(null))
        val bad = "2024".repeat(20)
        val thrown = assertThrows(DateTimeParseException::class.java) { converter.parseDateTime(bad) }
        assertEquals(bad, thrown.parsedString)
        // The 80-character input is kept whole in parsedString, while the message quotes only its
        // first 64 characters followed by "...".
        assertTrue(thrown.message!!.startsWith("Text '${bad.take(64)}...' could not be parsed"))
    }

    @Test
    fun markFlagOnceIsTrueOnlyTheFirstTimeAKeyIsMarked() {
        val flags = DateTimeHolder(0)
        @Suppress("UNCHECKED_CAST")
        (flags.wrapped as MutableMap<String, Int>)["b"] = 2
        assertTrue(flags.markFlagOnce("a"))
        assertFalse(flags.markFlagOnce("a"))
        // A key preset to 2 still gives true, and the next assertion shows the mark raised it to
        // 3.
        assertTrue(flags.markFlagOnce("b"))
        assertEquals(3, (flags.wrapped as Map<*, *>)["b"])
    }

    @Test
    fun logFormattedPicksTheChannelByLevelAndPassesTheArguments() {
        val host = ServiceHost()
        val log = host.environment.logger
        val holder = DateTimeHolder(host)
        holder.logFormatted(1, "v", listOf<Any>(), false, true)
        // At levels 2 and 5, a true fourth argument picks the client channel; otherwise a false
        // fifth argument picks the local channel, and a true fifth the plain one.
        holder.logFormatted(2, "c", listOf(1), true, false)
        holder.logFormatted(2, "l", listOf(1, 2), false, false)
        holder.logFormatted(2, "e", listOf(1, 2, 3), false, true)
        holder.logFormatted(3, "i", listOf(1, 2, 3, 4), false, true)
        // Level 9 lands on info, the same channel as level 3.
        holder.logFormatted(9, "i", listOf<Any>(), false, true)
        holder.logFormatted(4, "d", listOf<Any>(), false, true)
        holder.logFormatted(5, "w", listOf<Any>(), false, true)
        holder.logFormatted(5, "cw", listOf<Any>(), true, true)
        holder.logFormatted(5, "lw", listOf<Any>(), false, false)
        // Each logged entry is the message followed by its arguments.
        assertEquals(listOf(listOf("v")), log.verbose.logged)
        assertEquals(listOf(listOf("c", 1)), log.clientError.logged)
        assertEquals(listOf(listOf("l", 1, 2)), log.localError.logged)
        assertEquals(listOf(listOf("e", 1, 2, 3)), log.error.logged)
        // More than three arguments are dropped.
        assertEquals(listOf(listOf("i"), listOf("i")), log.info.logged)
        assertEquals(listOf(listOf("d")), log.debug.logged)
        assertEquals(listOf(listOf<Any>("w"), listOf("cw"), listOf("lw")),
            listOf(log.warning.logged[0], log.clientWarning.logged[0], log.localWarning.logged[0]))
    }
}
