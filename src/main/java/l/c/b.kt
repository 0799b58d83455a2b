/*
 * Builds a mutable array list or a read-only list from varargs, with a separate branch for empty
 * input.
 */
@file:JvmName("b")

package l.c

fun <T> a(vararg elements: T): ArrayList<T> =
    if (elements.size == 0) ArrayList() else ArrayList(a_2(elements, true))

fun <T> b(vararg elements: T): List<T> =
    if (elements.size > 0) elements.asList() else d.b_3
