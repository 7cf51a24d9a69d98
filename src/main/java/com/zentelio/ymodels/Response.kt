package com.zentelio.ymodels

/**
 * error has no default and must always be passed; both lists default to empty.
 */
data class Response<T>(
    val result: List<T>? = emptyList(),
    val data: List<T>? = emptyList(),
    /**
     * Error message, if any.
     */
    val error: String?,

)
