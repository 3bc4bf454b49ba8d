/*
 * Pairs a result status with untyped data and an optional message; success leaves message null,
 * error carries both.
 */
package app.ui2

data class Resource(
    val status: ResultStatus,
    val data: Any?,
    val message: String?
) {
    companion object {
        fun success(data: Any?): Resource {
            return Resource(ResultStatus.SUCCESS, data, null)
        }

        fun error(msg: String, data: Any?): Resource {
            return Resource(ResultStatus.ERROR, data, msg)
        }
    }
}
