/*
 * Groups search timing, a count and a nullable list of hits.
 */
package com.zentelio.ymodels

data class SearchResponse(
    val totalTime: Int? = 0,
    val count: Int? = 0,
    val quotes: List<SearchQuote>?
)
