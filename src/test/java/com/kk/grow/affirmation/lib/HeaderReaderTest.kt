package com.kk.grow.affirmation.lib

import http.headers.HeaderReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.io.EOFException

/** HeaderReader: a header block read from an okio source into OkHttp Headers. */
class HeaderReaderTest {

    private fun read(block: String, limit: Long = 262144L) =
        HeaderReader(Buffer().writeUtf8(block)).apply { headerLimit = limit }.readHeaders().toList()

    @Test
    fun readsTheBlockUpToTheBlankLine() {
        val source = Buffer().writeUtf8("Content-Type: text/plain\r\nX-Count:2\r\nx-count: 3\r\n\r\nbody")
        val headers = HeaderReader(source).readHeaders()
        assertEquals(listOf("Content-Type" to "text/plain", "X-Count" to "2", "x-count" to "3"), headers.toList())
        assertEquals(listOf("2", "3"), headers.values("X-COUNT"))
        assertEquals("body", source.readUtf8())
    }

    @Test
    fun lenientLines() {
        val block = ":path:/a\r\n:authority\r\nno colon here\r\nempty:\r\n\r\n"
        assertEquals(
            listOf(":path" to "/a", "" to "authority", "" to "no colon here", "empty" to ""),
            read(block),
        )
    }

    /** The budget is shared by the block and charged only the returned characters, not the line ends. */
    @Test
    fun unfinishedBlockOrSpentBudgetThrows() {
        assertEquals(2, read("ab:1\r\ncd:2\r\n\r\n", limit = 8).size)
        assertThrows(EOFException::class.java) { read("ab:1\r\ncd:2\r\n\r\n", limit = 7) }
        assertThrows(EOFException::class.java) { read("ab:1\r\n") }
    }
}
