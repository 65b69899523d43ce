package app.text

/** A country code as typed reduced to its plus sign and digits (" +44 " gives "+44"). */
fun String.normalized(): String = filter { it.isDigit() || it == '+' }
