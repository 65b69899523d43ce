package app.ui.base

import app.data.resource.Resource
import com.zalrilia.routeplanner.data.network.error.Delm8Error

/** The server's error body of a failure, when it sent one. */
val Resource.Failure<*>.details: Delm8Error?
    get() = error

/** The message the server's error body carries. */
fun Resource.Failure<*>.detailsMessage(): String? = error?.message
