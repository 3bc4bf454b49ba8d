package resource

enum class ResourceStatus { LOADING, SUCCESS, ERROR }

/** State of a request: loading, its data, or the error's message. */
data class Resource<out T>(
    val status: ResourceStatus,
    val data: T?,
    val message: String?
) {
    companion object {
        fun <T> loading(): Resource<T> = Resource(ResourceStatus.LOADING, null, null)

        fun <T> success(data: T): Resource<T> = Resource(ResourceStatus.SUCCESS, data, null)

        fun <T> error(message: String?): Resource<T> = Resource(ResourceStatus.ERROR, null, message)
    }
}

/**
 * A LiveData value that is handed out once: [content] gives it to the first reader and null to
 * every later one, so an observer added later does not act on it again.
 */
class Event<out T>(private val value: T) {
    private var handled = false

    val content: T?
        get() = if (handled) null else value.also { handled = true }
}
