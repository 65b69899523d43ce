package recognition

/** Recognized text; an entry is one recognized piece, its text possibly missing. */
class RecognizedText {
    class Entry(@JvmField val text: String?)
}
