/*
 * Sets up the starting state of an Int stepping iterator.
 */
package l.e

/**
 * Iterates first..last by step e (downwards when e is negative). b is the final element, c tells
 * whether an element is left, d is the element handed out next; l.c.e.next() steps them.
 */
class b(first: Int, last: Int, val e: Int) : l.c.e() {
    val b: Int = last

    /**
     * E.g. first 5, last 1, e -2: c is 5 >= 1, true, and d starts at 5.
     */
    var c: Boolean = if (e > 0) first <= last else first >= last

    var d: Int = if (c) first else b

    override fun hasNext(): Boolean = c
}
