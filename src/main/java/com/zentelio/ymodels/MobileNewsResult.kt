/*
 * Holds an optional list of MobileNews items, with no logic of its own.
 */
package com.zentelio.ymodels

data class MobileNewsResult(
    val result: List<MobileNews>?
)
