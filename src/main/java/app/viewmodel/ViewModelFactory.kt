/*
 * Builds view models from an injected map of providers keyed by class. An exact key wins;
 * otherwise the first key assignable to the request is used, in the map's iteration order. No
 * match throws IllegalArgumentException.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

@Suppress("UNCHECKED_CAST")
class ViewModelFactory @Inject constructor(
  val creators: MutableMap<Class<out ViewModel>, @JvmSuppressWildcards javax.inject.Provider<ViewModel>>
) : ViewModelProvider.Factory {

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    var creator: javax.inject.Provider<out ViewModel>? = creators.get(modelClass)
    if (creator == null) {
      // Fall back to the first registered class that modelClass can be assigned from
      for (entry in creators.entries) {
        if (modelClass.isAssignableFrom(entry.key)) {
          creator = entry.value
          break
        }
      }
    }
    if (creator == null) {
      throw IllegalArgumentException("Unknown ViewModel class " + modelClass)
    }
    try {
      // The cast is unchecked, so a provider of the wrong type fails only where the result is
      // used. Provider errors are logged and rethrown wrapped.
      return creator.get() as T
    } catch (e: Exception) {
      timber.log.Timber.e(e)
      throw RuntimeException(e)
    }
  }
}
