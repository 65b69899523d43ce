package app.common

import androidx.lifecycle.LiveData

/** The current value, which must have been set (the pricing screen reads its shown plans by it). */
fun <T> LiveData<T>.nonNullValue(): T = checkNotNull(value)
