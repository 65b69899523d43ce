package android.support.v4.media

import app.data.resource.Resource

/**
 * R8 merge: the base of the use cases and page sources. y1 runs the case and answers its Resource; the payment use
 * cases name their run doExecute (PricingPlanSetup calls it), and y1 hands on to it. Only page sources are run
 * through y1, and each overrides one of the two.
 */
abstract class e_2<P, R> {
    @Throws(Throwable::class)
    open suspend fun y1(): Resource<R>? = doExecute()

    open suspend fun doExecute(): Resource<R> = throw UnsupportedOperationException(javaClass.name + " runs nothing")

    /** Runs the case: the name the view models call it by. */
    suspend fun execute(): Resource<R> = y1()!!
}
