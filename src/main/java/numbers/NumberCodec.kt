package numbers

import kotlin.math.abs
import kotlin.math.roundToLong

/**
 * Parses the number text and hands it through the mapper; text that is not a number gives null.
 */
fun String.decode(mapper: (Float) -> Any?): Double? =
    toFloatOrNull()?.let { (mapper(it) as Number?)?.toDouble() }

/** A change or percentage, rounded to two decimals. */
fun roundChange(value: Float): Float = round(value, 100.0)

/** A price: two decimals, four below one so small prices keep their digits. */
fun roundPrice(value: Float): Float = round(value, if (abs(value) < 1f) 10000.0 else 100.0)

private fun round(value: Float, scale: Double): Float =
    if (value.isNaN() || value.isInfinite()) value else ((value * scale).roundToLong() / scale).toFloat()
