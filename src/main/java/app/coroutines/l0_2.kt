package app.coroutines

/** A task queued on an event loop (kotlinx.coroutines' DispatchedTask is internal there): runs once when taken. */
abstract class l0_2<in T> : Runnable
