/*
 * Wraps a single nullable MobileNewsResult as a response's items.
 */
package com.zentelio.ymodels

data class MobileNewsResponse(
	val items: MobileNewsResult?
)
