package data

/** Filters of the video list. */
object SampleQuery {
    enum class VideoFilter { VIDEOS_WITHOUT_SOUNDS }
}
