package l.c

import java.util.NoSuchElementException

abstract class e : MutableIterator<Int> {
    // Steps the progression; the last element is handed out once before the iterator is exhausted.
    override fun next(): Int {
        // Only subclasses of l.e.b are supported; any other subclass fails this cast.
        val iterator = this as l.e.b
        val value = iterator.d
        if (value == iterator.b) {
            if (!iterator.c) {
                throw NoSuchElementException()
            }
            // Clearing c makes the next call at the end value throw.
            iterator.c = false
        } else {
            iterator.d = iterator.e + value
        }
        return value
    }

    override fun remove(): Unit {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
