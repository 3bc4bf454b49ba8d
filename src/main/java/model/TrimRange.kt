package model

/** A selected span of a media file, start and end in milliseconds. */
data class TrimRange(val first: Long, val second: Long)
