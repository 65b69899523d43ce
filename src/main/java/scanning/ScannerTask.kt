package scanning

import recognition.ScannerOptions

/** The recognition task made for one set of scanner options. */
class ScannerTask(@JvmField val options: ScannerOptions)
