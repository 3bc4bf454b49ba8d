package category

/** Tabs of the media gallery. */
object GalleryCategory {
    enum class Tab { SOUNDS }
}
