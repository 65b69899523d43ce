package base

import dagger.android.DaggerService

/** Base of the app's services: injected from the app's component when created. */
abstract class BaseService : DaggerService()
