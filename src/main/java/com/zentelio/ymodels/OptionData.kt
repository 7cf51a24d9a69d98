package com.zentelio.ymodels

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so partially filled data still constructs; check each before use.
 */
data class OptionData (
    @SerializedName("expirationDates")
    val _expirationDates: List<Long>? = null,
    @SerializedName("hasMiniOptions")
    val _hasMiniOptions: Boolean? = null,
    @SerializedName("options")
    val _options: List<OptionItem>? = null,
    val quote: OptionQuote? = null,
    @SerializedName("strikes")
    val _strikes: List<Double>? = null,
    val underlyingSymbol: String? = null
)
