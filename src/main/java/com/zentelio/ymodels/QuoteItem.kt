/*
 * Holds volume and close series; closes may contain null entries.
 */
package com.zentelio.ymodels

data class QuoteItem(val volume: List<Double>?, val close: List<Double?>? )
