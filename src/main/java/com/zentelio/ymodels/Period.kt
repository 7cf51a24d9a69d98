/*
 * Holds a time window with its GMT offset and timezone name.
 */
package com.zentelio.ymodels

data class Period(val gmtoffset: Int? = 0, val timezone: String? = "", val start: Long? = 0, val end: Long? = 0)
