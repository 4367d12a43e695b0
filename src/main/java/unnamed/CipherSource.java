/*
 * Streams bytes from a buffered source through a block Cipher and serves the cipher's output to
 * read. Each read first calls readUntilFinal, which feeds the source's head segment to
 * Cipher.update through decryptChunk until some output is buffered. When the source runs out, it
 * runs doFinal once through writeFinalBlock. Output is written straight into segments of the local
 * buffer, whose size is adjusted by hand, and the finished flag stops further cipher calls after
 * doFinal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import okio.Buffer;
import okio.BufferedSource;
import okio.Segment;
import okio.SegmentPool;
import okio.Source;
import okio.Timeout;

import java.io.IOException;

import javax.crypto.Cipher;

@SourceDebugExtension({"SMAP\nCipherSource.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CipherSource.kt\nokio/CipherSource\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,120:1\n1#2:121\n*E\n"})
public final class CipherSource implements Source {

    @NeverNull
    public final Cipher cipher;
    public final int blockSize;
    // Set once doFinal has run; after that, read only drains buffer and then returns -1 once it is
    // empty.
    public boolean finished;
    @NeverNull
    public final Buffer buffer;
    @NeverNull
    public final BufferedSource source;
    public boolean closed;

    public CipherSource(@NeverNull BufferedSource source, @NeverNull Cipher cipher) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(cipher, "cipher");
        this.source = source;
        this.cipher = cipher;
        this.blockSize = this.cipher.getBlockSize();
        this.buffer = new Buffer();
        // Stream ciphers report a block size of 0 and are rejected here, since decryptChunk
        // shrinks its input in blockSize steps.
        if (!(this.blockSize > 0)) {
            throw new IllegalArgumentException(("Block cipher required " + this.cipher).toString());
        }
    }

    public final void writeFinalBlock() {
        try {
            // The output size for zero new input is what doFinal will flush from bytes the cipher
            // still holds, plus any padding.
            int outputSize = this.cipher.getOutputSize(0);
            if (outputSize == 0) {
                return;
            }
            Segment s = this.buffer.writableSegment$okio(outputSize);
            int bytesAdded = this.cipher.doFinal(s.data, s.pos);
            s.limit += bytesAdded;
            this.buffer.setSize$okio(this.buffer.size() + bytesAdded);
            // If doFinal produced nothing, the newly taken segment is empty, so it is unlinked
            // from the buffer and returned to the pool so that no empty head remains.
            if (s.pos != s.limit) return;
            this.buffer.head = s.pop();
            SegmentPool.recycle(s);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @NeverNull
    public final Cipher getCipher() {
        return this.cipher;
    }

    public final void readUntilFinal() {
        try {
            // update can return zero bytes while the cipher holds a partial block, so chunks are
            // pulled until output appears or the stream ends.
            while (this.buffer.size() == 0L && !this.finished) {
                // When exhausted returns false it has filled the source buffer, which is what lets
                // decryptChunk require a non-null head.
                if (this.source.exhausted()) {
                    this.finished = true;
                    writeFinalBlock();
                    return;
                } else {
                    decryptChunk();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void decryptChunk() {
        try {
            Segment head = this.source.buffer().head;
            Intrinsics.checkNotNull(head);
            int inputLength = head.limit - head.pos;
            int maxOutputSize = this.cipher.getOutputSize(inputLength);
            // Output must fit one 8192-byte segment, so input is cut one block at a time; e.g.
            // with a 16-byte block and getOutputSize adding one block, 8192 input bytes give 8208
            // and 8176 give 8192, which fits.
            while (maxOutputSize > 8 * 1024) {
                // When even one block of input would overflow, the rest of the source is read into
                // an array and finished with doFinal instead.
                if (inputLength <= this.blockSize) {
                    this.finished = true;
                    Buffer buffer2 = this.buffer;
                    byte[] bArrDoFinal = this.cipher.doFinal(this.source.readByteArray());
                    Intrinsics.checkNotNullExpressionValue(bArrDoFinal, "doFinal(...)");
                    buffer2.write(bArrDoFinal);
                    return;
                }
                inputLength -= this.blockSize;
                maxOutputSize = this.cipher.getOutputSize(inputLength);
            }
            Segment output = this.buffer.writableSegment$okio(maxOutputSize);
            int inputOffset = head.pos;
            int bytesEncrypted = this.cipher.update(head.data, inputOffset, inputLength, output.data, output.pos);
            // Only the bytes passed to update are consumed; any tail of the head segment stays for
            // the next call.
            this.source.skip(inputLength);
            output.limit += bytesEncrypted;
            this.buffer.setSize$okio(this.buffer.size() + bytesEncrypted);
            if (output.pos != output.limit) return;
            this.buffer.head = output.pop();
            SegmentPool.recycle(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void close() throws IOException {
        this.closed = true;
        this.source.close();
    }

    @Override
    public long read(@NeverNull Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        if (byteCount < 0) {
            throw new IllegalArgumentException(("byteCount < 0: " + byteCount).toString());
        }
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else if (byteCount == 0L) {
            return 0L;
        } else {
            readUntilFinal();
            return this.buffer.read(sink, byteCount);
        }
    }

    @Override
    @NeverNull
    public Timeout timeout() {
        return this.source.timeout();
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
