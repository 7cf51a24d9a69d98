/*
 * Groups three nullable Period values named pre, post and regular; any of them may be null.
 */
package com.zentelio.ymodels

data class CurrentTradingPeriod(

    val pre: Period?,

    val post: Period?,

    val regular: Period?,
)
