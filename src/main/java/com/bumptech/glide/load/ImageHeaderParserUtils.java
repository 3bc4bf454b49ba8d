/*
 * Asks each header parser in list order for an image type or an EXIF-style orientation and stops
 * at the first definite answer. UNKNOWN or -1 means "try the next parser". The sources are an
 * InputStream, a file descriptor reached through a ParcelFileDescriptorRewinder, or a ByteBuffer.
 * Each public method restores its source after every parser, so each parser starts from the same
 * position. Streams are marked and reset, the descriptor is reopened as a new FileInputStream, and
 * the buffer is passed to h3.a_2.d.
 */
package com.bumptech.glide.load;

import O2.b_2;

import U2.D_2;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public abstract class ImageHeaderParserUtils {
   private interface ImageTypeCallback {
      ImageHeaderParser.ImageType parse(ImageHeaderParser parser) throws IOException;
   }

   private interface OrientationCallback {
      int parse(ImageHeaderParser parser) throws IOException;
   }

   /**
    * Returns the first type other than UNKNOWN, and parsers after that one are never called. For
    * example, with [p0, p1, p2] where p0 gives UNKNOWN and p1 gives a definite type, p1's type is
    * returned and p2 is skipped. An empty list, or all UNKNOWN, gives UNKNOWN. An IOException from
    * a callback ends the loop and propagates.
    */
   private static ImageHeaderParser.ImageType applyTypeParsers(
      List<ImageHeaderParser> parsers, ImageHeaderParserUtils.ImageTypeCallback callback
   ) throws IOException {
      int size = parsers.size();

      for (int i = 0; i < size; i++) {
         ImageHeaderParser.ImageType type = callback.parse((ImageHeaderParser)parsers.get(i));
         if (type != ImageHeaderParser.ImageType.UNKNOWN) {
            return type;
         }
      }

      return ImageHeaderParser.ImageType.UNKNOWN;
   }

   /**
    * Same first-match rule for orientation, with -1 as "no answer". For example, results -1 then 6
    * give 6. An empty list, or every parser giving -1, gives -1.
    */
   private static int applyParsers(List<ImageHeaderParser> parsers, ImageHeaderParserUtils.OrientationCallback callback) throws IOException {
      int size = parsers.size();

      for (int i = 0; i < size; i++) {
         int orientation = callback.parse((ImageHeaderParser)parsers.get(i));
         if (orientation != -1) {
            return orientation;
         }
      }

      return -1;
   }

   public static int getOrientation(
      List<ImageHeaderParser> parsers, InputStream stream, final b_2 pool
   ) throws IOException {
      // A null stream gives -1 without calling any parser.
      if (stream == null) {
         return -1;
      }

      // A stream that cannot mark is replaced by a D_2 built over it and the pool. The mark and
      // reset below act on whichever stream results.
      if (!stream.markSupported()) {
         stream = new D_2(stream, pool);
      }

      // Mark so each parser can rewind the stream for the next one.
      stream.mark(5242880);
      // A final copy is needed because the anonymous callback cannot capture the reassigned
      // parameter.
      final InputStream markedStream = stream;
      return applyParsers(
         parsers,
         new ImageHeaderParserUtils.OrientationCallback() {
            @Override
            public int parse(ImageHeaderParser parser) throws IOException {
               try {
                  return parser.d(markedStream, pool);
               } finally {
                  // The reset runs in finally, so the next parser starts at the mark even if this
                  // one threw. If a parser read more than the 5242880-byte mark limit,
                  // InputStream.reset may itself throw an IOException.
                  markedStream.reset();
               }
            }
         }
      );
   }

   public static int getOrientation(
      List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder, final b_2 pool
   ) throws IOException {
      return applyParsers(
         parsers,
         new ImageHeaderParserUtils.OrientationCallback() {
            @Override
            public int parse(ImageHeaderParser parser) throws IOException {
               D_2 stream = null;
               try {
                  // Each parser gets a fresh FileInputStream over the descriptor instead of
                  // sharing one marked stream.
                  stream = new D_2(new FileInputStream(rewinder.a().getFileDescriptor()), pool);
                  return parser.d(stream, pool);
               } finally {
                  // stream stays null if opening or wrapping failed, so release is skipped then.
                  // rewinder.a() runs after every parser, whatever the outcome.
                  if (stream != null) {
                     stream.release();
                  }
                  rewinder.a();
               }
            }
         }
      );
   }

   public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, InputStream stream, b_2 pool) throws IOException {
      // A null stream gives UNKNOWN with no parser called; otherwise the mark, wrap and reset
      // steps match the stream form of getOrientation.
      if (stream == null) {
         return ImageHeaderParser.ImageType.UNKNOWN;
      }

      if (!stream.markSupported()) {
         stream = new D_2(stream, pool);
      }

      // Mark so each parser can rewind the stream for the next one.
      stream.mark(5242880);
      final InputStream markedStream = stream;
      return applyTypeParsers(
         parsers,
         new ImageHeaderParserUtils.ImageTypeCallback() {
            @Override
            public ImageHeaderParser.ImageType parse(ImageHeaderParser parser) throws IOException {
               try {
                  // Type detection passes only the stream; no pool is handed to the parser.
                  return parser.c(markedStream);
               } finally {
                  markedStream.reset();
               }
            }
         }
      );
   }

   public static ImageHeaderParser.ImageType getType(
      List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder, final b_2 pool
   ) throws IOException {
      return applyTypeParsers(
         parsers,
         new ImageHeaderParserUtils.ImageTypeCallback() {
            @Override
            public ImageHeaderParser.ImageType parse(ImageHeaderParser parser) throws IOException {
               D_2 stream = null;
               try {
                  // Same open, release and rewinder order as the descriptor form of
                  // getOrientation, per parser.
                  stream = new D_2(new FileInputStream(rewinder.a().getFileDescriptor()), pool);
                  return parser.c(stream);
               } finally {
                  if (stream != null) {
                     stream.release();
                  }
                  rewinder.a();
               }
            }
         }
      );
   }

   public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, final ByteBuffer buffer) throws IOException {
      // A null buffer gives UNKNOWN.
      return buffer == null
         ? ImageHeaderParser.ImageType.UNKNOWN
         : applyTypeParsers(
            parsers,
            new ImageHeaderParserUtils.ImageTypeCallback() {
               @Override
               public ImageHeaderParser.ImageType parse(ImageHeaderParser parser) throws IOException {
                  ImageHeaderParser.ImageType type;
                  try {
                     type = parser.a(buffer);
                  } finally {
                     // Runs in finally, so the next parser receives the buffer after this call
                     // even when the parser threw.
                     h3.a_2.d(buffer);
                  }

                  return type;
               }
            }
         );
   }

   public static int getOrientation(List<ImageHeaderParser> parsers, final ByteBuffer buffer, final b_2 pool) throws IOException {
      // A null buffer gives -1. Otherwise the buffer and pool go to each parser, with h3.a_2.d
      // applied to the buffer after each one.
      return buffer == null
         ? -1
         : applyParsers(
            parsers,
            new ImageHeaderParserUtils.OrientationCallback() {
               @Override
               public int parse(ImageHeaderParser parser) throws IOException {
                  try {
                     int orientation = parser.b(buffer, pool);
                     return orientation;
                  } finally {
                     h3.a_2.d(buffer);
                  }
               }
            }
         );
   }
}
