package numbers

import java.util.Locale

/** The number as shown on screen, with two decimals. */
fun formatNumber(value: Float): String = String.format(Locale.US, "%.2f", value)
