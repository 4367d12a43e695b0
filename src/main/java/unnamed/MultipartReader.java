/*
 * Splits a multipart byte stream into parts that are separated by a boundary string. The
 * constructor builds the two boundary markers, and each nextPart call skips whatever is left of
 * the previous part and consumes the next boundary. It then reads what follows that boundary: a
 * line break starts a new part with its own headers, while "--" ends the stream. Every part body
 * is a PartSource that reads the shared source only up to the next boundary, and only the part
 * stored in currentPart may read. Parts must therefore be consumed in order, since calling
 * nextPart or close makes any earlier part body unusable.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.JvmName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.internal.http1.HeadersReader;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;
import okio.Options;
import okio.Source;
import okio.Timeout;

@SourceDebugExtension("SMAP\nMultipartReader.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MultipartReader.kt\nokhttp3/MultipartReader\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,228:1\n1#2:229\n*E\n")
public final class MultipartReader implements Closeable {
   /**
    * Marks the break between parts: CRLF, then "--" and the boundary; because the CRLF is
    * required, boundary text in the middle of a line of body data does not end a part.
    */
   @NonNull
   public final ByteString crlfDashDashBoundary;
   /**
    * Counts the parts returned so far; while it is zero, a leading boundary without CRLF is
    * accepted, and a closing boundary is rejected.
    */
   public int partCount;
   /**
    * Set once the closing "--" is read; from then on nextPart returns null without touching the
    * source.
    */
   public boolean partsFinished;
   /**
    * The only part body allowed to read; nextPart replaces it, and a part's close or the reader's
    * close clears it.
    */
   @Nullable
   public MultipartReader.PartSource currentPart;
   public boolean closed;
   @NonNull
   public final BufferedSource source;
   @NonNull
   public final String boundary;
   /**
    * Matched only at the very start of the stream, where the first boundary has no CRLF before it.
    */
   @NonNull
   public final ByteString dashDashBoundary;
   /**
    * The index order of these options decides the cases in nextPart's select switch.
    */
   @NonNull
   public static final Options delimiters;
   @NonNull
   public static final MultipartReader.Companion Companion = new MultipartReader.Companion(null);

   public MultipartReader(@NonNull ResponseBody response) throws IOException {
      // Takes the boundary from the Content-Type parameter and throws ProtocolException when it is
      // absent.
      this(sourceOf(response), boundaryOf(response));
   }

   public MultipartReader(@NonNull BufferedSource source, @NonNull String boundary) throws IOException {
      super();
      Intrinsics.checkNotNullParameter(source, "source");
      Intrinsics.checkNotNullParameter(boundary, "boundary");
      this.source = source;
      this.boundary = boundary;
      this.dashDashBoundary = (new Buffer()).writeUtf8("--").writeUtf8(this.boundary).readByteString();
      this.crlfDashDashBoundary = (new Buffer()).writeUtf8("\r\n--").writeUtf8(this.boundary).readByteString();
   }

   @NonNull
   @JvmName(
      name = "boundary"
   )
   public final String getBoundary() {
      return this.boundary;
   }

   /** Returns how many bytes may be read before the next boundary, or 0 if the boundary is next. */
   public final long searchBoundary(long limit) throws IOException {
      // The window is one byte past what is buffered, capped by limit. For example, with 100 bytes
      // buffered and a limit of 8192, boundaryLimit is 101, so the search can pull in more data.
      long boundaryLimit = Math.min(this.source.getBuffer().size(), limit) + (long)1;
      long boundary = this.source.indexOf(this.crlfDashDashBoundary, 0L, boundaryLimit);
      if (boundary != -1L) {
         return boundary;
      } else if (this.source.getBuffer().size() < boundaryLimit) {
         throw new EOFException();
      } else {
         // No boundary starts inside the window, so all of its bytes, capped at limit, can be read
         // safely.
         return Math.min(boundaryLimit, limit);
      }
   }

   @Nullable
   public final MultipartReader.Part nextPart() throws IOException {
      if (this.closed) {
         throw new IllegalStateException("closed");
      } else if (this.partsFinished) {
         return null;
      } else {
         // On the first call the stream may begin directly with "--boundary"; otherwise any
         // preamble, or the unread rest of the current part, is skipped in 8192-byte steps until
         // the CRLF boundary is next.
         if (this.partCount == 0 && this.source.rangeEquals(0L, this.dashDashBoundary)) {
            this.source.skip(this.dashDashBoundary.size());
         } else {
            // Skip the rest of the current part up to the next boundary.
            while (true) {
               long boundaryLength = this.searchBoundary(8192L);
               if (boundaryLength == 0L) {
                  break;
               }
               this.source.skip(boundaryLength);
            }

            this.source.skip(this.crlfDashDashBoundary.size());
         }

         // Becomes 1 after a space or tab follows the boundary; whitespace may come before the
         // CRLF, but not before a closing "--".
         byte followUpType = 0;

         while (true) {
            int n;
            // select consumes the matched delimiter. Index 0 is CRLF, 1 is "--", 2 is a space, 3
            // is a tab, and -1 means nothing matched.
            switch (n = this.source.select(MultipartReader.delimiters)) {
               case -1:
                  throw new ProtocolException("unexpected characters after boundary");
               case 0:
                  ++this.partCount;
                  Headers headers = (new HeadersReader(this.source)).readHeaders();
                  MultipartReader.PartSource part = new MultipartReader.PartSource();
                  // Replacing currentPart makes reads on any earlier part body fail with "closed".
                  this.currentPart = part;
                  return new MultipartReader.Part(headers, Okio.buffer(part));
               case 1:
                  if (followUpType != 0) {
                     throw new ProtocolException("unexpected characters after boundary");
                  }

                  if (this.partCount == 0) {
                     // A closing boundary that comes before any part has been returned is
                     // rejected.
                     throw new ProtocolException("expected at least 1 part");
                  }

                  this.partsFinished = true;
                  return null;
               case 2:
               case 3:
                  // The loop repeats, so runs of whitespace are consumed until a CRLF or "--"
                  // appears.
                  followUpType = 1;
                  break;
            }
         }
      }
   }

   @Override
   public void close() throws IOException {
      // Repeated calls do nothing; clearing currentPart makes any open part body fail on its next
      // read.
      if (!this.closed) {
         this.closed = true;
         this.currentPart = null;
         this.source.close();
      }
   }

   private static BufferedSource sourceOf(@NonNull ResponseBody response) {
      Intrinsics.checkNotNullParameter(response, "response");
      return response.source();
   }

   private static String boundaryOf(@NonNull ResponseBody response) throws ProtocolException {
      MediaType contentType = response.contentType();
      if (contentType != null) {
         String boundary = contentType.parameter("boundary");
         if (boundary != null) {
            return boundary;
         }
      }

      throw new ProtocolException("expected the Content-Type to have a boundary parameter");
   }

   /**
    * These accessors let the inner PartSource reach the reader's private state and searchBoundary.
    */
   public static final long access$searchBoundary(MultipartReader reader, long limit) throws IOException {
      return reader.searchBoundary(limit);
   }

   public static final Options access$getDelimiters$cp() {
      return delimiters;
   }

   public static final MultipartReader.PartSource access$getCurrentPart$p(MultipartReader reader) {
      return reader.currentPart;
   }

   public static final BufferedSource access$getSource$p(MultipartReader reader) {
      return reader.source;
   }

   public static final void access$setCurrentPart$p(MultipartReader reader, MultipartReader.PartSource partSource) {
      reader.currentPart = partSource;
   }

   static {
      Options.Companion options = Options.Companion;
      // The array order must match the case numbers in nextPart.
      ByteString[] delimiterValues = new ByteString[]{ByteString.Companion.encodeUtf8("\r\n"), ByteString.Companion.encodeUtf8("--"), ByteString.Companion.encodeUtf8(" "), ByteString.Companion.encodeUtf8("\t")};
      delimiters = options.of(delimiterValues);
   }

   /**
    * Exposes the shared delimiter options through the accessor.
    */
   public static final class Companion {
      @NonNull
      public final Options getDelimiters() {
         return MultipartReader.access$getDelimiters$cp();
      }

      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   @SourceDebugExtension("SMAP\nMultipartReader.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MultipartReader.kt\nokhttp3/MultipartReader$PartSource\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 Timeout.kt\nokio/Timeout\n*L\n1#1,228:1\n1#2:229\n302#3,26:230\n*S KotlinDebug\n*F\n+ 1 MultipartReader.kt\nokhttp3/MultipartReader$PartSource\n*L\n168#1:230,26\n*E\n")
   public final class PartSource implements Source {
      /**
       * The part's own timeout; read combines it with the source's timeout and deadline for the
       * length of each read.
       */
      @NonNull
      public final Timeout timeout;

      @Override
      @NonNull
      public Timeout timeout() {
         return this.timeout;
      }

      @Override
      public long read(@NonNull Buffer sink, long byteCount) throws IOException {
         Intrinsics.checkNotNullParameter(sink, "sink");
         if (byteCount < (long)0) {
            String message = "byteCount < 0: " + byteCount;
            throw new IllegalArgumentException(message.toString());
         } else if (!Intrinsics.areEqual(MultipartReader.access$getCurrentPart$p(MultipartReader.this), this)) {
            throw new IllegalStateException("closed");
         } else {
            // Read with this part's timeout combined with the source's timeout, then restore the source's.
            Timeout sourceTimeout = MultipartReader.access$getSource$p(MultipartReader.this).timeout();
            Timeout partTimeout = this.timeout;
            MultipartReader reader = MultipartReader.this;
            // The source's own timeout is saved so the finally blocks can restore it after the
            // read.
            long timeoutNanos = sourceTimeout.timeoutNanos();
            // The source timeout is set to the minimum of the two values, as computed by
            // Timeout.minTimeout.
            long combinedTimeoutNanos = Timeout.Companion.minTimeout(partTimeout.timeoutNanos(), sourceTimeout.timeoutNanos());
            TimeUnit unit = TimeUnit.NANOSECONDS;
            sourceTimeout.timeout(combinedTimeoutNanos, unit);
            long result;
            // If the source already has a deadline, the earlier of the two deadlines applies, and
            // the source's deadline is restored afterward.
            if (sourceTimeout.hasDeadline()) {
               long deadlineNanoTime = sourceTimeout.deadlineNanoTime();
               if (partTimeout.hasDeadline()) {
                  sourceTimeout.deadlineNanoTime(Math.min(sourceTimeout.deadlineNanoTime(), partTimeout.deadlineNanoTime()));
               }

               try {
                  long count;
                  // Reads never cross into the boundary. A return of 0 from searchBoundary becomes
                  // -1, which ends this part; otherwise the read is limited to the bytes before
                  // the boundary. With a byteCount of 0, the read returns 0 unless the boundary is
                  // next.
                  if ((count = MultipartReader.access$searchBoundary(reader, byteCount)) == 0L) {
                     count = -1L;
                  } else {
                     count = MultipartReader.access$getSource$p(reader).read(sink, count);
                  }

                  result = count;
               } finally {
                  sourceTimeout.timeout(timeoutNanos, TimeUnit.NANOSECONDS);
                  if (partTimeout.hasDeadline()) {
                     sourceTimeout.deadlineNanoTime(deadlineNanoTime);
                  }

               }

               return result;
            } else {
               // If the source has no deadline, the part's deadline is applied only for this read
               // and is cleared afterward.
               if (partTimeout.hasDeadline()) {
                  sourceTimeout.deadlineNanoTime(partTimeout.deadlineNanoTime());
               }

               try {
                  long count;
                  if ((count = MultipartReader.access$searchBoundary(reader, byteCount)) == 0L) {
                     count = -1L;
                  } else {
                     count = MultipartReader.access$getSource$p(reader).read(sink, count);
                  }

                  result = count;
               } finally {
                  sourceTimeout.timeout(timeoutNanos, TimeUnit.NANOSECONDS);
                  if (partTimeout.hasDeadline()) {
                     sourceTimeout.clearDeadline();
                  }

               }

               return result;
            }
         }
      }

      @Override
      public void close() {
         // Closing only detaches the part; its unread bytes stay in the source, and the next
         // nextPart call skips them.
         if (Intrinsics.areEqual(MultipartReader.access$getCurrentPart$p(MultipartReader.this), this)) {
            MultipartReader.access$setCurrentPart$p(MultipartReader.this, null);
         }

      }

      public PartSource() {
         super();
         this.timeout = new Timeout();
      }
   }

   /**
    * Pairs a part's headers with a buffered body over its PartSource.
    */
   public static final class Part implements Closeable {
      @NonNull
      public final Headers headers;
      @NonNull
      public final BufferedSource body;

      @NonNull
      @JvmName(
         name = "headers"
      )
      public final Headers getHeaders() {
         return this.headers;
      }

      @NonNull
      @JvmName(
         name = "body"
      )
      public final BufferedSource getBody() {
         return this.body;
      }

      public Part(@NonNull Headers headers, @NonNull BufferedSource body) {
         super();
         Intrinsics.checkNotNullParameter(headers, "headers");
         Intrinsics.checkNotNullParameter(body, "body");
         this.headers = headers;
         this.body = body;
      }

      @Override
      public void close() throws IOException {
         // Closing the buffered body closes the PartSource under it, which detaches that part from
         // the reader.
         this.body.close();
      }
   }
}
