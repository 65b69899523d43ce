package recognition

/** Options a text scanner is made with. */
interface ScannerOptions
