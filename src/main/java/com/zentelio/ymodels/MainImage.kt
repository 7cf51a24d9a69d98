/*
 * Holds original width, height and URL plus a list of ResolutionsItem values; only resolutions has
 * no default.
 */
package com.zentelio.ymodels

data class MainImage(
    val originalWidth: Int? = 0,
    val originalUrl: String? = "",
    val resolutions: List<ResolutionsItem>?,
    val originalHeight: Int? = 0
)
