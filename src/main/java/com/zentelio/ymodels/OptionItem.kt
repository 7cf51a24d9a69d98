/*
 * Holds the call and put contracts for one expiration date, plus loading state.
 */
package com.zentelio.ymodels

data class OptionItem (
    val calls: List<Option>? = null,
    val expirationDate: Long? = null,
    val hasMiniOptions: Boolean? = null,
    val puts: List<Option>? = null,
    val isLoading : Boolean = false,
    val quotePrice : Double? = null
)
