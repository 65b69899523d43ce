package scanning

import recognition.ScannerOptions
import java.util.concurrent.Executor
import javax.inject.Provider

/** Makes scanner tasks, one per set of options, and holds the default executor. */
class ScannerFactory(@JvmField val executors: Executors) {
    @JvmField
    val tasks = Tasks()

    class Tasks {
        private val byOptions = HashMap<ScannerOptions, ScannerTask>()

        @Synchronized
        fun get(options: ScannerOptions): ScannerTask = byOptions.getOrPut(options) { ScannerTask(options) }
    }

    class Executors(@JvmField val defaultExecutor: Provider<Executor>)
}
