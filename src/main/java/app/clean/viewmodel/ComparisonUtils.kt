package app.clean.viewmodel

/**
 * Wraps compareValues, so null sorts before any value: compare(null, 3) is negative.
 */
object ComparisonUtils {
    /**
     * Natural order with null first.
     */
    fun <T : Comparable<*>> compare(first: T?, second: T?): Int = compareValues(first, second)
}
