package options

import recognition.ScannerOptions
import java.util.concurrent.Executor

/** Scanner options that may carry their own executor and name the library they belong to. */
open class OptionsBase(@JvmField val executor: Executor?, private val libraryName: String) : ScannerOptions {
    fun libraryName(): String = libraryName
}
