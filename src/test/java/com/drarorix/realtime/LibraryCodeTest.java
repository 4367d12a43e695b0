/*
 * Calls library code directly through its public methods and checks the results on concrete
 * inputs: text splitting, microphone recording to WAV and PCM, percentile estimation, coded-input
 * limits, FLAC metadata from an ID3 tag, preferences, dispatch, URI grants and track forwarding.
 * Recording tests feed sound through a ShadowAudioRecord source installed by `hear` or inline.
 * They drive the recorder by running single main-looper tasks, then stop it. The `@After` hook
 * clears that source so each test's microphone input ends with the test.
 */
package com.drarorix.realtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Looper;
import androidx.media3.common.Format;
import com.google.common.base.CharMatcher;
import com.google.common.collect.ImmutableList;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import unnamed.AudioRecorder;
import unnamed.DataReader;
import unnamed.ExtractorInput;
import unnamed.FlacUtil;
import unnamed.ForwardingTrackOutput;
import unnamed.ParsableByteArray;
import unnamed.PreferenceHelper;
import unnamed.ThreadDispatcher;
import unnamed.TrackOutput;
import unnamed.UriGrantLauncher;
import unnamed.ByteArrayCodedInput;
import unnamed.Frame;
import unnamed.FrameCallback;
import unnamed.PercentileEstimator;
import unnamed.Splitter;
import unnamed.SplittingIterator;
import unnamed.StringUtils;

/** Library code of the first commit, called from its public entries. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LibraryCodeTest {
    /**
     * A frame callback that drops every delivery, for tests that only look at the file, the queue
     * or the level meter.
     */
    private static final FrameCallback IGNORE = new FrameCallback() {
        @Override
        public void onAudioData(byte[] data) {
        }

        @Override
        public void onChannelData(List<byte[]> channelData) {
        }

        @Override
        public void onFloatChannelData(List<float[]> channelData) {
        }
    };

    @After
    public void clearMicrophone() {
        // The audio source is static shadow state, so without this a later test would read from a
        // source an earlier test set.
        ShadowAudioRecord.clearSource();
    }

    private static List<Object> split(String text, int limit) {
        // Splits on single commas found by `indexOf`. The splitter's whitespace matcher trims each
        // piece, and pieces trimmed to nothing are left out, as the first assertion below shows.
        SplittingIterator pieces = new SplittingIterator(new Splitter(CharMatcher.whitespace(), true), text) {
            @Override
            public int separatorStart(int start) {
                // Returns -1 when no comma remains, which is `indexOf`'s result on no match.
                return text.indexOf(',', start);
            }

            @Override
            public int separatorEnd(int separatorPosition) {
                return separatorPosition + 1;
            }
        };
        // With limit 2, the second piece is the untouched rest of the text, trimmed only at its
        // ends, so its inner commas and spaces stay.
        pieces.limit = limit;
        return ImmutableList.copyOf(pieces);
    }

    @Test
    public void splitPiecesAreTrimmedAndThoseTrimmedToNothingOmitted() {
        // " a , ,b,  c " splits into " a ", " ", "b" and "  c ". Trimming gives "a", "", "b", "c",
        // and the empty piece is dropped.
        assertEquals(Arrays.asList("a", "b", "c"), split(" a , ,b,  c ", Integer.MAX_VALUE));
        assertEquals(Arrays.asList("a", "b , c"), split(" a , b , c ", 2));
    }

    @Test
    public void onlyAsciiPrintableTextIsPrintable() {
        assertTrue(StringUtils.isAsciiPrintable("abc"));
        // A tab is a control character, not printable.
        assertFalse(StringUtils.isAsciiPrintable("a\tb"));
        // Letters outside ASCII fail even though they are printable.
        assertFalse(StringUtils.isAsciiPrintable("é"));
    }

    /** The microphone hears these bytes once, then nothing. */
    private static void hear(byte[] sound, int chunk) {
        // A one-element array, so the anonymous source can advance the shared read position.
        int[] read = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                // Each read gives at most the requested size, at most one chunk, and no more than
                // is left. Once everything has been heard it returns 0. For 32000 bytes in
                // 4000-byte chunks, that is eight full reads and then zeros.
                int n = Math.min(Math.min(sizeInBytes, chunk), sound.length - read[0]);
                System.arraycopy(sound, read[0], audioData, offsetInBytes, n);
                read[0] += n;
                return n;
            }
        });
    }

    @Test
    public void recordingToAWavFileWritesEveryByteHeardAndItsSizeInTheHeader() throws Exception {
        File wav = File.createTempFile("recorded", ".wav");
        byte[] sound = new byte[32000];
        Arrays.fill(sound, (byte) 7);
        hear(sound, 4000);
        AudioRecorder recorder = new AudioRecorder();
        recorder.startRecorder(1, true, 16000, 0, 8000, Frame.FrameType.pcm16WAV, wav.getPath(), MediaRecorder.AudioSource.MIC, IGNORE);
        // Runs one main-looper task, which is the recorder's read pass over what the source
        // supplies.
        shadowOf(Looper.getMainLooper()).runOneTask();
        recorder.stopRecorder();
        byte[] written = Files.readAllBytes(wav.toPath());
        // The file holds a 44-byte WAV header followed by every byte heard.
        assertEquals(44 + 32000, written.length);
        // Bytes 40 to 43 hold the data size, little-endian as WAV requires. It must be 32000, so
        // the header is patched once recording stops.
        assertEquals(32000, ByteBuffer.wrap(written, 40, 4).order(ByteOrder.LITTLE_ENDIAN).getInt());
    }

    @Test
    public void readLoopPostsItselfAgainOncePerPassNotPerChunk() throws Exception {
        // 3000 bytes heard in three 1000-byte reads, then nothing.
        hear(new byte[3 * 1000], 1000);
        AudioRecorder recorder = new AudioRecorder();
        recorder.startRecorder(1, true, 8000, 0, 1000, Frame.FrameType.pcm16, null, MediaRecorder.AudioSource.MIC, IGNORE);
        shadowOf(Looper.getMainLooper()).runOneTask();
        recorder.stopRecorder();
        int queued = 0;
        // Counts the tasks left on the main looper after one pass and the stop.
        for (; !shadowOf(Looper.getMainLooper()).isIdle(); queued++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Three chunk deliveries plus one repost of the read loop. A repost per chunk would leave
        // more tasks queued.
        assertEquals("three chunks for the listener and the next pass", 4, queued);
    }

    @Test
    public void levelMeterScansEverySampleOfAFloatRead() throws Exception {
        // The first float read returns 4000 samples, 2000 quiet ones followed by 2000 loud ones.
        // Every later read returns 0.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            boolean heard;

            @Override
            public int readInFloatArray(float[] audioData, int offsetInFloats, int sizeInFloats, boolean isBlocking) {
                if (heard) {
                    return 0;
                }
                heard = true;
                Arrays.fill(audioData, offsetInFloats, offsetInFloats + 2000, 0.01f);
                Arrays.fill(audioData, offsetInFloats + 2000, offsetInFloats + 4000, 0.9f);
                return 4000;
            }
        });
        AudioRecorder recorder = new AudioRecorder();
        recorder.startRecorder(1, false, 8000, 0, 16000, Frame.FrameType.pcmFloat32, null, MediaRecorder.AudioSource.MIC, IGNORE);
        shadowOf(Looper.getMainLooper()).runOneTask();
        // The loud samples sit in the second half, so the peak is found only if the meter reads
        // the whole buffer. 0.9 scaled to the short range is about 29490, and the check allows a
        // difference of 1.
        assertEquals(0.9 * Short.MAX_VALUE, recorder.getMaxAmplitude(), 1);
        recorder.stopRecorder();
    }

    @Test
    public void medianKeepsSamplesOfEqualValueApart() {
        PercentileEstimator estimator = new PercentileEstimator();
        estimator.add(10000, 100000);
        // Adds the same pair twice. The asserted estimate holds only if both additions are kept as
        // separate samples rather than merged into one.
        estimator.add(10000, 100000);
        estimator.add(90000, 100000);
        assertEquals(4_000_000, estimator.getEstimate());
    }

    @Test
    public void popLimitRestoresTheLimitItIsGiven() throws Exception {
        ByteArrayCodedInput input = new ByteArrayCodedInput(new byte[8], 0, 8, false, null);
        // Moves the read position forward by hand, so the test can check that popping a limit does
        // not move it.
        input.bufferPos = 3;
        // Popping sets the current limit to exactly the value given.
        input.popLimit(4);
        assertEquals(4, input.currentLimit);
        assertEquals("the read position stays", 3, input.bufferPos);
        // A very large limit is also kept as given, not clipped to the 8-byte buffer.
        input.popLimit(Integer.MAX_VALUE);
        assertEquals(Integer.MAX_VALUE, input.currentLimit);
    }

    /** An ID3v2.3 frame: id, size, two flag bytes, body. */
    private static void frame(ByteArrayOutputStream tag, String id, String body) throws IOException {
        // Frame layout: a four-character id, a four-byte big-endian body size (ByteBuffer's
        // default order), two zero flag bytes, then the body.
        tag.write(id.getBytes(StandardCharsets.ISO_8859_1));
        tag.write(ByteBuffer.allocate(4).putInt(body.length()).array());
        tag.write(new byte[2]);
        tag.write(body.getBytes(StandardCharsets.ISO_8859_1));
    }

    @Test
    public void flacMetadataLeavesOutCommentsAndPicturesWhenAsked() throws IOException {
        ByteArrayOutputStream frames = new ByteArrayOutputStream();
        frame(frames, "TIT2", "title");
        frame(frames, "COMM", "comment");
        // Two frames of 15 and 17 bytes make 32 bytes after the 10-byte tag header.
        byte[] stream = new byte[10 + frames.size()];
        // Tag header "ID3", version 3 with revision 0, no flags, and a four-byte size with only
        // the last byte set. That encodes the size correctly only while the frames stay under 128
        // bytes.
        System.arraycopy(new byte[] {'I', 'D', '3', 3, 0, 0, 0, 0, 0, (byte) frames.size()}, 0, stream, 0, 10);
        System.arraycopy(frames.toByteArray(), 0, stream, 10, frames.size());
        // An input that supports peeking only. Reads and skips do nothing, so `readMetadata` must
        // get everything by peeking.
        ExtractorInput input = new ExtractorInput() {
            int peek;

            @Override
            public void readFully(byte[] target, int offset, int length) {
            }

            @Override
            public void peekFully(byte[] target, int offset, int length) throws IOException {
                // Peeking past the end throws EOFException, as a real input at end of stream
                // would.
                if (peek + length > stream.length) {
                    throw new EOFException();
                }
                System.arraycopy(stream, peek, target, offset, length);
                peek += length;
            }

            @Override
            public void skipFully(int length) {
            }

            @Override
            public void advancePeekPosition(int length) {
                peek += length;
            }

            @Override
            public void resetPeekPosition() {
                // Moves the peek position back to 0, so a later pass over the input peeks the tag
                // again from its first byte.
                peek = 0;
            }

            @Override
            public long getPeekPosition() {
                return peek;
            }
        };
        // With comments and pictures left out, only the title frame remains. With them kept, both
        // frames do.
        assertEquals(1, FlacUtil.readMetadata(input, true).length());
        assertEquals(2, FlacUtil.readMetadata(input, false).length());
    }

    @Test
    public void getObjectOfAStringThatIsNotHexIsNull() {
        Context context = RuntimeEnvironment.getApplication();
        // Stores a plain string that is not hex.
        PreferenceHelper.putString(context, "name", "not hex");
        // Reading it back as an object gives null instead of throwing.
        assertNull(PreferenceHelper.getObject(context, "name"));
    }

    @Test
    public void runOrDispatchDispatchesWhenADispatchIsNeeded() {
        List<String> ran = new ArrayList<>();
        ThreadDispatcher dispatcher = new ThreadDispatcher() {
            @Override
            public boolean isDispatchNeeded() {
                return true;
            }

            @Override
            public void dispatchYield(Runnable block) {
            }

            @Override
            public void dispatch(Runnable block) {
                // Records the dispatch without running the block, so "inline" can never appear
                // unless the block was run directly.
                ran.add("dispatched");
            }
        };
        dispatcher.runOrDispatch(() -> ran.add("inline"));
        assertEquals(Arrays.asList("dispatched"), ran);
    }

    @Test
    public void explicitIntentsTargetGetsTheGrant() {
        List<String> granted = new ArrayList<>();
        // Captures the package each grant goes to instead of granting it.
        Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public void grantUriPermission(String toPackage, Uri uri, int modeFlags) {
                granted.add(toPackage);
            }
        };
        // An explicit intent names its target component, so the grant should go to that
        // component's package.
        Intent intent = new Intent().setClassName("com.example.viewer", "com.example.viewer.ViewActivity");
        new UriGrantLauncher(intent, Arrays.asList(Uri.parse("content://a/b"))).grantUriPermissions(context);
        assertEquals(Arrays.asList("com.example.viewer"), granted);
    }

    @Test
    public void forwardingTrackOutputForwardsToTheOutputItIsGiven() {
        Format[] seen = new Format[1];
        ForwardingTrackOutput forwarding = new ForwardingTrackOutput();
        Format format = new Format.Builder().build();
        // The delegate is assigned directly on the field. Forwarding reads it when each call is
        // made.
        forwarding.delegate = new TrackOutput() {
            @Override
            public void format(Format f) {
                seen[0] = f;
            }

            @Override
            public int sampleData(DataReader input, int length, boolean allowEndOfInput, int sampleDataPart) {
                return 0;
            }

            @Override
            public void sampleData(ParsableByteArray data, int length, int sampleDataPart) {
            }

            @Override
            public void sampleMetadata(long timeUs, int flags, int size, int offset, TrackOutput.CryptoData cryptoData) {
            }
        };
        forwarding.format(format);
        // The delegate must receive the same Format instance it was given.
        assertEquals(format, seen[0]);
    }
}
