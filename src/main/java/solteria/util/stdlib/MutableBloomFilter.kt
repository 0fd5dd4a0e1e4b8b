package solteria.util.stdlib

import java.util.BitSet

/**
 * A set that never forgets an added element, but may answer true for one that was never added.
 */
class MutableBloomFilter<T> internal constructor(private val bitCount: Int) {

    private val bits = BitSet(bitCount)

    fun mightContain(element: T): Boolean = bitIndices(element).all { bits[it] }

    fun add(element: T) = bitIndices(element).forEach { bits.set(it) }

    // Double hashing: the hash code and an odd step scrambled from it give every bit index.
    private fun bitIndices(element: T): List<Int> {
        val hash = element.hashCode()
        val step = Integer.rotateLeft(hash * GOLDEN_RATIO, 16) or 1
        return List(HASH_COUNT) { Math.floorMod(hash + it * step, bitCount) }
    }
}

/**
 * Sized to [expectedSize] elements, with ten bits for each.
 */
fun <T> newMutableBloomFilter(expectedSize: Int): MutableBloomFilter<T> =
    MutableBloomFilter(maxOf(expectedSize, 1) * BITS_PER_ELEMENT)

private const val HASH_COUNT = 3
private const val BITS_PER_ELEMENT = 10
private const val GOLDEN_RATIO = -0x61c88647
