package recognition

/** A text scanner (SharedUtils.createRecognizer makes one). */
interface TextScanner
