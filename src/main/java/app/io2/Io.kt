/*
 * Small helpers that create an in-memory okio Buffer and wrap sources and sinks in buffers.
 */
package app.io2

import okio.Buffer
import okio.BufferedSink
import okio.BufferedSource
import okio.Sink
import okio.Source
import okio.buffer

fun newMemoryBuffer(): Source {
  return Buffer()
}

fun Source.wrapSource(): BufferedSource {
  return buffer()
}

fun Sink.wrapSink(): BufferedSink {
  return buffer()
}
