/*
 * Holds an item's identifier, URL and MIME type, each defaulting to empty.
 */
package com.zentelio.ymodels

data class StreamItem(
    val uuid: String? = "",
    val url: String? = "",
    val mime_type: String? = ""
)
