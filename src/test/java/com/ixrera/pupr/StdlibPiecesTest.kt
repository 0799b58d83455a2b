/*
 * Pins the behaviour the tests expect of the copied pieces, through their public calls: range
 * checks and ordering of a version value, list builders and iterator end conditions.
 */
package com.ixrera.pupr

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** Issue 3: the copies of standard-library pieces under l/ and d/ do what their comments say. */
class StdlibPiecesTest {

    @Test
    fun versionChecksItsRangeAndOrdersByPackedValue() {
        assertThrows(IllegalArgumentException::class.java) { l.a_2(1, 256, 0) }
        assertThrows(IllegalArgumentException::class.java) { l.a_2(-1, 0, 0) }
        // 66376 is 1×65536 + 3×256 + 72, the packed value of 1.3.72, which the last check shows f
        // equals; sorting by it puts 1.3.9 before 1.3.72.
        assertEquals(66376, l.a_2.f.b)
        assertEquals(listOf("1.3.9", "1.3.72", "1.4.0"),
            listOf(l.a_2(1, 4, 0), l.a_2(1, 3, 72), l.a_2(1, 3, 9)).sorted().map { it.toString() })
        assertEquals(l.a_2.f, l.a_2(1, 3, 72))
    }

    @Test
    fun listBuildersCopyIntoArrayListOrWrapAndShareTheEmptyList() {
        val built = l.c.a(1, 2, 3)
        built.add(4)
        assertEquals(listOf(1, 2, 3, 4), built)
        assertTrue(l.c.a<Int>().isEmpty())
        assertEquals(listOf("x", "y"), l.c.b("x", "y"))
        assertSame(d.b_3, l.c.b<String>())
    }

    @Test
    fun progressionIteratorHandsOutItsLastValueOnce() {
        // generateSequence stops at the first null, so values drains the iterator until hasNext
        // turns false.
        fun values(iterator: l.e.b) = generateSequence { if (iterator.hasNext()) iterator.next() else null }.toList()
        assertEquals(listOf(1, 3, 5), values(l.e.b(1, 5, 2)))
        assertEquals(listOf(3, 2, 1), values(l.e.b(3, 1, -1)))
        val empty = l.e.b(3, 1, 1)
        assertFalse(empty.hasNext())
        // apply consumes the only value, 7, so the next call must throw.
        val done = l.e.b(7, 7, 1).apply { next() }
        assertThrows(NoSuchElementException::class.java) { done.next() }
    }
}
