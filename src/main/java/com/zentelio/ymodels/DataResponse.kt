/*
 * Wraps five nullable Response<T> fields that all share the same type parameter T.
 */
package com.zentelio.ymodels

data class DataResponse<T>(
    val finance: Response<T>?,
    val quoteResponse: Response<T>?,
    val chart: Response<T>?,
    val optionChain: Response<T>?,
    val quoteType: Response<T>?
)
