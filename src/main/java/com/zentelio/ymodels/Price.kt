/*
 * Holds a value as raw text with two display forms; signalPrice prefixes '+' unless fmt starts
 * with '-'.
 */
package com.zentelio.ymodels

data class Price(val raw: String? = null, val fmt: String? = null, val longFmt: String? = null) {
    val signalPrice: String?
        get() {
            return fmt?.run {
                if (!startsWith("-")) "+$this"
                else this
            }
        }
}
