package format

/** A typed phone number as the server takes it: its digits only ("7911 123-456" gives "7911123456"). */
fun normalizePhone(phone: String): String = phone.filter { it.isDigit() }
