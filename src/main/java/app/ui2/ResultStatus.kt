package app.ui2

/** Outcome of a [Resource]. */
enum class ResultStatus { SUCCESS, ERROR }
