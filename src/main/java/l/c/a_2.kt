/*
 * Wraps an array as a Kotlin Collection, answering every query by reading the array directly.
 */
package l.c

/**
 * A read-only collection over an array, without copying it. isVarargs tells that the array was
 * made for a vararg call, so nobody else holds it.
 */
class a_2<T>(val values: Array<out T>, val isVarargs: Boolean) : Collection<T> {
    override val size: Int get() = values.size

    override fun isEmpty(): Boolean = values.isEmpty()

    /**
     * Linear scan using equals, null-safe.
     */
    override fun contains(element: T): Boolean = values.contains(element)

    /**
     * An empty elements collection gives true.
     */
    override fun containsAll(elements: Collection<T>): Boolean = elements.all { contains(it) }

    override fun iterator(): Iterator<T> = values.iterator()
}
