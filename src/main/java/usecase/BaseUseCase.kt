package usecase

import app.data.resource.Resource

/**
 * A use case: its inputs are set on it first, then execute() runs it against its repository and gives the
 * repository's Resource. A use case that only carries values (the local settings) has nothing to run.
 */
abstract class BaseUseCase<T> {
    open suspend fun execute(): Resource<T> = throw UnsupportedOperationException("${javaClass.simpleName} has nothing to run")
}
