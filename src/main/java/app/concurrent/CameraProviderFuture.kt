package app.concurrent

import com.google.common.util.concurrent.ListenableFuture

/** The camera provider's future as CameraStartTask takes it: CameraX's ListenableFuture of the provider. */
typealias CameraProviderFuture = ListenableFuture<*>
