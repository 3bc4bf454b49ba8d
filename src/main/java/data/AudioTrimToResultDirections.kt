package data

/** Which list of the backend a sample query reads. */
object AudioTrimToResultDirections {
    enum class Source { SAMPLE }
}
