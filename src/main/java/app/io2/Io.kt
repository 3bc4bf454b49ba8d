package app.io2

fun newMemoryBuffer(): Source {
  return Buffer()
}

/**
 * Each call creates a new buffering wrapper around this source.
 */
fun Source.wrapSource(): BufferedSource {
  return RealBufferedSource(this)
}

fun Sink.wrapSink(): BufferedSink {
  return RealBufferedSink(this)
}
