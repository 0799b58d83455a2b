/*
 * Packs a three-part version into one integer, so ordering, equality and hashing all use that
 * single value.
 */
package l

/**
 * Version components must be in range 0..255
 */
class a_2(val c: Int, val d_4: Int, val e: Int) : Comparable<a_2> {

    init {
        if (c !in 0..255 || d_4 !in 0..255 || e !in 0..255) {
            throw IllegalArgumentException("Version components are out of range: $c.$d_4.$e")
        }
    }

    /**
     * Each component takes one byte, so 1.3.72 packs to 65536 + 768 + 72 = 66376, and the range
     * check keeps the components from overlapping.
     */
    val b: Int = (c shl 16) + (d_4 shl 8) + e

    override fun compareTo(other: a_2): Int = this.b - other.b

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherVersion = other as? a_2 ?: return false
        return b == otherVersion.b
    }

    override fun hashCode(): Int = b

    override fun toString(): String = "$c.$d_4.$e"

    companion object {
        @JvmField
        val f: a_2 = a_2(1, 3, 72)
    }
}
