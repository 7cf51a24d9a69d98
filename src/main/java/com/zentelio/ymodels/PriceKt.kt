/*
 * Converts numbers and strings into Price values and reads them back as a float, a sign and
 * validity; Long values get compact K/M/B/T/Q suffixes.
 */
@file:JvmName("PriceKt")

package com.zentelio.ymodels

import numbers.formatNumber
import utils.firstNotEmpty

private val suffixes = charArrayOf('K', 'M', 'B', 'T', 'Q')

private fun coolFormat(n: Double, i: Int): String {
    // Drops the last three digits and keeps one decimal, so 123456 gives 123.4 and 1500 gives 1.5.
    val d = n.toLong() / 100 / 10.0
    val isRound = d * 10 % 10.0 == 0.0
    // Under 1000 the value prints whole once it is above 9.99 (123.4 becomes 123K) and with one
    // decimal otherwise (1.5K); larger values recurse with the next suffix, so 2500000 gives 2.5M.
    return if (d < 1000.0) {
        (if (d > 99.9 || isRound || !isRound && d > 9.99) d.toInt() * 10 / 10 else d).toString() + (if(i in 0..(suffixes.size - 1)) suffixes[i] else "")
    } else {
        coolFormat(d, i + 1)
    }
}

fun Double?.toPrice(isPercentage: Boolean = false): Price? {
    return this?.run {
        formatNumber(toFloat()).run {
            Price(
                this@toPrice.toString(),
                this + if (isPercentage) "%" else "",
                this + if (isPercentage) "%" else ""
            )
        }
    }
}

fun Long?.toPrice(): Price? {
    // raw comes from the Double, so 1500 gets raw "1500.0".
    return this?.toDouble()?.run {
        val fmt = coolFormat(this)
        Price(
            this.toString(),
            fmt,
            fmt
        )
    }
}

fun String?.toPrice(isPercentage: Boolean = false): Price? {
    return this?.run {
        Price(this, this + if (isPercentage) "%" else "", this + if (isPercentage) "%" else "")
    }
}

private fun coolFormat(n: Double): String {
    // Below 100 the whole number itself, which the K step would cut to "0K".
    return if (kotlin.math.abs(n) < 100) n.toLong().toString() else coolFormat(n, 0)
}

fun Price?.format(): String {
    return this?.fmt ?: "-"
}

val Price?.float: Float?
    get() = try {
        // Strips '%' from the raw text and yields null when the rest does not parse.
        this?.raw?.trim('%')?.toFloat()
    } catch (e: NumberFormatException) {
        null
    }

fun Price?.ifNullOrEmpty(price: Price?): Price? {
    return if (isValid) this else price
}

val Price?.isDown: Boolean
    get() = this?.raw?.startsWith("-") ?: false

val Price?.isValid: Boolean
    get() = !this?.fmt.isNullOrEmpty()
