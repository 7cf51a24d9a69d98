/*
 * Holds a score, term and label; each defaults to zero or an empty string but still accepts null.
 */
package com.zentelio.ymodels

data class EntitiesItem(
    val score: Int? = 0,
    val term: String? = "",
    val label: String? = "",
)
