package app.provider

/** Gives a time in milliseconds (e.g. an ad load timeout), or null for the caller's default. */
fun interface FrequencyProvider {
    fun get(): Long?
}
