/*
 * Builders for ranges. Comparable values become closed or open-end ranges, and Double or Float
 * pairs become floating-point ranges. A helper rejects steps that are not positive.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.ExperimentalStdlibApi
import kotlin.SinceKotlin
import kotlin.WasExperimental
import kotlin.ranges.ClosedFloatingPointRange
import kotlin.ranges.ClosedRange
import kotlin.ranges.ComparableOpenEndRange
import kotlin.ranges.ComparableRange
import kotlin.ranges.OpenEndRange

@PublishedApi
internal fun checkStepIsPositive(isPositive: Boolean, step: Number) {
    // The caller decides positivity. For example, a step of 0 passed with false throws "Step must
    // be positive, was: 0.".
    if (!isPositive) {
        throw IllegalArgumentException("Step must be positive, was: " + step + '.');
    }
}

/**
 * The range includes that.
 */
fun <T : Comparable<T>> T.rangeTo(that: T): ClosedRange<T> {
    return ComparableRange(this, that)
}

@SinceKotlin(
    version = "1.9"
)
@WasExperimental(
    markerClass = [ExperimentalStdlibApi::class]
)
/**
 * The range excludes that; for example, 1.rangeUntil(3) holds 1 and 2.
 */
fun <T : Comparable<T>> T.rangeUntil(that: T): OpenEndRange<T> {
    return ComparableOpenEndRange(this, that)
}

@SinceKotlin(
    version = "1.1"
)
/**
 * Unlike the generic builders above, these take both ends as plain arguments rather than as an
 * extension receiver.
 */
fun rangeTo(d: Double, d1: Double): ClosedFloatingPointRange<Double> {
    return DoubleRange(d, d1)
}

@SinceKotlin(
    version = "1.9"
)
@WasExperimental(
    markerClass = [ExperimentalStdlibApi::class]
)
fun rangeUntil(d: Double, d1: Double): OpenEndRange<Double> {
    return DoubleOpenEndRange(d, d1)
}

@SinceKotlin(
    version = "1.1"
)
fun rangeTo(start: Float, end: Float): ClosedFloatingPointRange<Float> {
    return FloatRange(start, end);
}

@SinceKotlin(
    version = "1.9"
)
@WasExperimental(
    markerClass = [ExperimentalStdlibApi::class]
)
fun rangeUntil(start: Float, end: Float): OpenEndRange<Float> {
    return FloatOpenEndRange(start, end);
}
