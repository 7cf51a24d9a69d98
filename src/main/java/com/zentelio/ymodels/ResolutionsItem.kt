/*
 * Describes one resolution by width, height, tag and url, each nullable with a zero or
 * empty-string default.
 */
package com.zentelio.ymodels

data class ResolutionsItem(
    val width: Int? = 0,
    val tag: String? = "",
    val url: String? = "",
    val height: Int? = 0
)
