/*
 * Fills a filter sized for 1000 ints, then checks that none of them is missed and that fewer than
 * 100 of 1000 unadded ints match.
 */
package solteria.util.stdlib

import kotlin.test.Test
import kotlin.test.assertTrue

class MutableBloomFilterTest {

    @Test
    fun `answers true for every added element and false for most others`() {
        val filter = newMutableBloomFilter<Int>(1000)
        (0 until 1000).forEach { filter.add(it) }

        assertTrue((0 until 1000).all { filter.mightContain(it) })
        assertTrue((1000 until 2000).count { filter.mightContain(it) } < 100)
    }
}
