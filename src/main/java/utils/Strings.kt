package utils

/** The first of the two that is neither null nor empty, else null. */
fun firstNotEmpty(first: String?, second: String?): String? =
    if (!first.isNullOrEmpty()) first else if (!second.isNullOrEmpty()) second else null
