package app.data.resource

import com.zalrilia.routeplanner.data.network.error.Delm8Error

/**
 * What a repository or use case call gives back: Success with its data, or Failure with the HTTP status (-1 when
 * nothing matched, -2 when no response came), the message and the server's error body.
 */
sealed class Resource<T>(open val data: T? = null, val message: String? = null) {

  /** A Success always carries its data, so callers read it as T once they know the case. */
  class Success<T>(override val data: T) : Resource<T>(data)

  class Failure<T>(val code: Int, message: String? = null, @JvmField val error: Delm8Error? = null) :
    Resource<T>(null, message)
}
