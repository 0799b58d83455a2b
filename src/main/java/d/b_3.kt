package d

/**
 * The shared empty list: equal to any other empty list, and every read by index fails.
 */
val b_3: List<Nothing> = emptyList()
