/*
 * Turns Retrofit calls into Resource values. executeRequest awaits the call and maps a successful
 * body through an AsyncFunction into Success. It hands non-2xx responses to parseError, which
 * decodes the error body into a Delm8Error variant chosen by status code.
 */
package app.data.repository

import app.data.resource.Resource.Failure
import app.data.resource.Resource
import app.data.resource.Resource.Success
import app.prefs.UserPrefs
import app.util.Logger
import app.util.function.AsyncFunction
import com.zalrilia.routeplanner.data.network.error.Delm8Error
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import retrofit2.Call
import retrofit2.Response
import retrofit2.awaitResponse
import java.io.IOException

open class BaseRepositoryImpl {

  lateinit var api: UserPrefs
  @JvmField internal val voidMapper = VoidResponseMapper()

  fun <T, K> parseError(response: Response<T>): Resource<K> {
    val errorBody = response.errorBody()
    val code = response.raw().code
    val message = response.raw().message
    return try {
      val gson = Gson()
      // Codes 400 and 422 get their own error types. Any other code is parsed as SimpleError with
      // the HTTP code copied in, so a 500 body becomes a SimpleError with code 500.
      val errorBodyObj: Delm8Error? = when (code) {
        400 -> gson.fromJson(errorBody?.string(), Delm8Error.BadRequestError::class.java)
        422 -> gson.fromJson(errorBody?.string(), Delm8Error.UnprocessableEntityError::class.java)
        else -> gson.fromJson(errorBody?.string(), Delm8Error.SimpleError::class.java)?.copy(code = code)
      }
      Failure(code = code, message = message, error = errorBodyObj)
    } catch (e: JsonSyntaxException) {
      // A malformed JSON body still yields a Failure with the status code and message, just
      // without a parsed error object.
      Logger.logger.error(e)
      Logger.logger.error("messageText: $errorBody")
      Failure(code = code, message = message)
    }
  }

  suspend fun <T, K> executeRequest(
    call: Call<T>,
    mapper: AsyncFunction<T, K>,
  ): Resource<K> {
    return try {
      val response: Response<T> = call.awaitResponse()
      if (response.isSuccessful) {
        // A null body, such as from a 204 response, leaves finalResponse null, so Success then
        // carries Unit cast to K.
        val finalResponse = response.body()?.let { mapper.invoke(it) }
        return Success(finalResponse ?: Unit as K)
      }
      return parseError(response)
    } catch (ie: IOException) {
      // -2 marks a failure before any HTTP response arrived
      Failure(code = -2, message = ie.message)
    }
  }

  /**
   * Returns the Void input unchanged, so it can serve as the mapper for calls whose body carries
   * no content.
   */
  internal class VoidResponseMapper : AsyncFunction<Void, Void> {
    override suspend fun invoke(input: Void): Void? {
      return input
    }
  }

}
