/*
 * Captures audio with AudioRecord and delivers it either to an output file or, as byte,
 * per-channel or float arrays, to a FrameCallback on the main thread. startRecorder builds and
 * starts the recorder, opens the file when a path is given, then posts updateTask to the main
 * looper. The task runs recordToFile when fos is open and recordLoop otherwise, and each loop
 * posts the task again after an empty non-blocking read, so reading proceeds in slices between
 * other main-thread work. Reads raise peakLevel and count levelUpdateCount, which getMaxAmplitude
 * consumes, and stopRecorder releases the recorder and finishes the file.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;

public class AudioRecorder implements RecorderEngine {

    // audio recorder
    public AudioRecord audioRecord = null;
    /**
     * Gates every read loop; stopRecorder clears it so the loop ends at its next check.
     */
    public boolean recording = false;

    /**
     * Set by startRecorder; its ordinal indexes encodingByFormat, and recordToFile and
     * finalizeOutput compare it directly to pick their branches.
     */
    public Frame.FrameType audioFormat;

    // peak levels of recorder
    public double peakLevel = 0;
    /**
     * Last value handed out by getMaxAmplitude, returned again when no peak update has arrived
     * since.
     */
    public double reportedPeak = 0;
    /**
     * Number of peak updates since the last getMaxAmplitude call; zero means no new data arrived.
     */
    public int levelUpdateCount;
    /**
     * Built by startRecorder and posted once there; the read loops post it again each time a
     * non-blocking read comes back empty.
     */
    public Runnable updateTask;

    // listener for recorded data
    public FrameCallback listener = null;

    // file to write
    public FileOutputStream fos = null;
    /**
     * Reset by openOutputFile and increased by the read methods; finalizeOutput writes it into the
     * WAV size fields.
     */
    public int bytesRecorded = 0;
    /**
     * Bound to the main looper, so updateTask and every listener callback run on the main thread,
     * on a later turn than the read that produced them.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    // AudioRecord encoding for each Frame.FrameType ordinal
    public int[] encodingByFormat = {
            AudioFormat.ENCODING_DEFAULT, AudioFormat.ENCODING_AAC_LC, AudioFormat.ENCODING_INVALID, AudioFormat.ENCODING_INVALID,
            AudioFormat.ENCODING_MP3, AudioFormat.ENCODING_INVALID, AudioFormat.ENCODING_PCM_16BIT, AudioFormat.ENCODING_PCM_16BIT,
            AudioFormat.ENCODING_INVALID, AudioFormat.ENCODING_INVALID, AudioFormat.ENCODING_INVALID, AudioFormat.ENCODING_INVALID,
            AudioFormat.ENCODING_INVALID, AudioFormat.ENCODING_INVALID, AudioFormat.ENCODING_INVALID, AudioFormat.ENCODING_PCM_FLOAT,
            AudioFormat.ENCODING_INVALID, AudioFormat.ENCODING_INVALID, AudioFormat.ENCODING_INVALID, AudioFormat.ENCODING_PCM_FLOAT
    };

    /**
     * Creates, starts an instance of AudioRecord and
     * sets it into audioRecord
     */
    @Override
    public void startRecorder(final Integer channels,
                           final Boolean rawOutput,
                           final Integer sampleRate,
                           Integer minimalIntervalSec3,
                           Integer bufferSizeInBytes2,
                           Frame.FrameType format,
                           String audioRecorderFilepath,
                           int source,
                           FrameCallback listener) throws Exception {
        // Stored before any read starts because every posted callback reads this field when it
        // runs.
        this.listener = listener;

        audioFormat = format;

        // Any count other than 1 selects stereo, so 2 and 4 both give CHANNEL_IN_STEREO.
        int channelConfig = channels == 1
                ? AudioFormat.CHANNEL_IN_MONO
                : AudioFormat.CHANNEL_IN_STEREO;

        // stream encoding
        int encoding = encodingByFormat[audioFormat.ordinal()];

        // min buffer size
        int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, encodingByFormat[audioFormat.ordinal()]);

        // make oversized buffer to avoid overflow;
        // if specified buffer size is bigger, expand buffer size to accommodate it.
        final int bufferSizeInBytes = Math.max(minBufferSize * 2, bufferSizeInBytes2);

        // The buffer is twice the platform minimum unless the caller asked for more: a minimum of
        // 3840 and a request of 4096 give 7680, while a request of 10000 gives 10000. The same
        // size later sizes each read buffer.
        this.audioRecord = new AudioRecord(
                source, // audio source
                sampleRate, // sampling frequency
                channelConfig, // channel configuration
                encoding, // encoding
                bufferSizeInBytes);

        // only if recorder initialized properly
        if (this.audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            // Throwing here happens before recording is set and before updateTask is posted, so no
            // read loop starts.
            throw new Exception("Cannot initialize the AudioRecord");
        }

        this.audioRecord.startRecording();
        // Must be true before updateTask runs, since isRecording and both read loops test it.
        this.recording = true;

        // open output file for audio data
        try {
            // Errors are only printed; openOutputFile clears fos before creating the stream, so if
            // creation fails fos stays null and updateTask falls back to recordLoop, sending data
            // to the listener.
            openOutputFile(audioFormat, sampleRate, channels, audioRecorderFilepath);
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.updateTask = new Runnable() {
            @Override
            public void run() {
                // A post that lands after stopRecorder has cleared recording does nothing, which
                // ends the chain of re-posts.
                if (isRecording(AudioRecorder.this)) {
                    // Runs the read loop on the main thread, into the output file when one is
                    // open; the loop posts this task again when it gives the looper back.
                    if (fos != null) {
                        recordToFile(audioFormat, channels, rawOutput, bufferSizeInBytes);
                    } else {
                        recordLoop(audioFormat, channels, rawOutput, bufferSizeInBytes);
                    }

                }
            }
        };

        // The first read therefore happens on a later main-looper turn, not inside startRecorder.
        mainHandler.post(updateTask);

    }

    /**
     * Returns the highest peak since the previous call and starts a new window: peaks of 1200 and
     * then 800 before a call give 1200, and a second call with no reads in between gives 1200
     * again.
     */
    @Override
    public double getMaxAmplitude() {

        if (this.levelUpdateCount > 0) {
            this.reportedPeak = this.peakLevel;
            this.peakLevel = 0;
            this.levelUpdateCount = 0;
        }

        return this.reportedPeak;
    }

    /**
     * Stop and release sit in separate try blocks so a failing stop still leads to release;
     * clearing recording makes the running loop exit at its next check and stops re-posting.
     */
    @Override
    public void stopRecorder() throws Exception {
        // close resources
        if (this.audioRecord != null) {

            try {
                this.audioRecord.stop();
            } catch (Exception ignored) {
            }
            try {
                this.recording = false;
                this.audioRecord.release();
            } catch (Exception ignored) {
            }

            this.audioRecord = null;
        }

        // Runs even when audioRecord was already null, using the path kept by openOutputFile.
        finalizeOutput(this.outputPath);

    }

    /**
     * Restarts the AudioRecord kept by startRecorder without touching recording or posting
     * updateTask; any exception, including a null recorder after stopRecorder, is printed and
     * gives false.
     */
    @Override
    public boolean resumeRecorder() {
        try {
            this.audioRecord.startRecording();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Stops capture but leaves recording set and the recorder unreleased, so resumeRecorder can
     * start the same instance again; any exception gives false.
     */
    @Override
    public boolean pauseRecorder() {
        // stop recording
        try {
            this.audioRecord.stop();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Closes the stream, then for pcm16WAV reopens outputPath and overwrites two header fields;
     * other formats are left as written.
     */
    public void finalizeOutput(String audioRecorderFilepath) throws Exception {
        if (this.fos != null) {
            this.fos.close();

            // RandomAccessFile.write(int) keeps only the low 8 bits, so each group of four writes
            // stores a little-endian int: with 1000 data bytes the ChunkSize at offset 4 is 1036,
            // written 0C 04 00 00, and the data size at offset 40 is 1000.
            if (this.audioFormat == Frame.FrameType.pcm16WAV) {
                // add wav header
                RandomAccessFile r = new RandomAccessFile(this.outputPath, "rw");

                // ChunkSize field is at 4
                r.seek(4);
                // fixing ChunkSize
                r.write(bytesRecorded + 36);
                r.write((bytesRecorded + 36) >> 8);
                r.write((bytesRecorded + 36) >> 16);
                r.write((bytesRecorded + 36) >> 24);

                // skip Format, Audio Format, Number of Channels, Sample Rate, Byte Rate, Block Align, Bits per Sample, Data Id (+8) and Subchunk2 field (+4)
                r.seek(40);

                // fixing Subchunk2Size
                r.write(bytesRecorded);
                // The data size counts only sample bytes, which is why the ChunkSize above adds 36
                // for the rest of the header.
                r.write(bytesRecorded >> 8);
                r.write(bytesRecorded >> 16);
                r.write(bytesRecorded >> 24);

                // close and proceed
                r.close();

            }
        }
    }

    /**
     * The whole array is scanned. The float peak is scaled by Short.MAX_VALUE to
     * match 16-bit peaks: 0.5 becomes 16383.5.
     */
    public void updatePeak(float[] data) {
        float peak = 0f;

        for (int i = 0; i < data.length; i++) {

            double abs = Math.abs(data[i]);

            if (abs > peak)
                peak = (float) abs;
        }

        peak = peak * Short.MAX_VALUE;

        if (peak > this.peakLevel)
            this.peakLevel = peak;

        // Counted even when the peak did not rise, so getMaxAmplitude can tell a read happened.
        this.levelUpdateCount++;
    }

    /**
     * Treats the buffer's whole backing array as little-endian 16-bit samples and raises peakLevel
     * to the largest magnitude; bytes 00 80 combine to -32768, whose magnitude 32768 is taken.
     */
    public void updatePeakFromBytes(ByteBuffer data) {
        byte[] bytes = data.array();

        for (int i = 0; i < bytes.length / 2; i++) {

            double abs = Math.abs(combineBytes(bytes[2 * i], bytes[2 * i + 1]));

            if (abs > this.peakLevel)
                this.peakLevel = abs;
        }

        this.levelUpdateCount++;
    }

    /**
     * The low byte is masked to 0..255 so it does not sign-extend, while the high byte keeps its
     * sign: lo FF with hi 7F gives 32767, and lo 00 with hi FF gives -256.
     */
    public final short combineBytes(byte lo, byte hi) {
        return (short) ((lo & 0xff) | (hi << 8));
    }

    /**
     * De-interleaves 16-bit frames into one array per channel, each length/channels bytes long:
     * for two channels the input L0 R0 L1 R1 yields L0 L1 and R0 R1.
     */
    public ArrayList<byte[]> splitChannels(Integer channels,
                                           byte[] sourceBytes) {

        ArrayList<byte[]> ret = new ArrayList<>();
        byte[] bytes = sourceBytes;

        for (int chan = 0; chan < channels; chan++) {

            byte[] splitChannelBytes = new byte[bytes.length / channels];

            for (int i = 0; i < splitChannelBytes.length / 2; i++) {
                // Sample i of channel chan starts at byte (channels*i + chan)*2; with 2 channels,
                // sample 3 of channel 1 starts at byte 14.
                splitChannelBytes[2 * i] = bytes[(channels * i + chan) * 2];
                splitChannelBytes[2 * i + 1] = bytes[(channels * i + chan) * 2 + 1];
            }

            ret.add(splitChannelBytes);
        }

        return ret;
    }

    /**
     * Set by openOutputFile and reused by stopRecorder; may be null.
     */
    public String outputPath;

    /**
     * Resets bytesRecorded and fos on every call; a null path leaves fos null, which routes
     * updateTask to recordLoop. For pcm16WAV a 16-bit PCM header goes first, and finalizeOutput
     * later rewrites its size fields from bytesRecorded.
     */
    public final void openOutputFile(Frame.FrameType audioFormat,
                                     int sampleRate,
                                     int channels,
                                     String audioRecorderFilepath) throws IOException {

        System.out.println("---> writeAudioDataToFile");

        // create file to write

        this.bytesRecorded = 0;
        outputPath = audioRecorderFilepath;
        this.fos = null;

        if (outputPath != null) {
            this.fos = new FileOutputStream(outputPath);

            if (audioFormat == Frame.FrameType.pcm16WAV) {
                // write wav header
                WaveHeader header = new WaveHeader(WaveHeader.FORMAT_PCM, (short) channels, sampleRate, (short) 16, 100000);
                header.writeHeader(this.fos);
            }
        }


        System.out.println("<--- writeAudioDataToFile");
    }

    /**
     * Reads 16 bit PCM data and posts it to the listener, raw or split by channel.
     */
    public int readPcm16(final Frame.FrameType audioFormat,
                         final Integer channels,
                         Boolean rawOutput, int bufferSizeInBytes) {

        int bytesRead;


        final ByteBuffer data =
                ByteBuffer.allocate(bufferSizeInBytes);

        // read recorded data into buffer
        bytesRead =
                this.audioRecord.read(data.array(), 0, bufferSizeInBytes, AudioRecord.READ_NON_BLOCKING);

        // A read of 0 skips delivery and is returned so recordLoop can yield the looper.
        if (bytesRead != 0) {

            // channel separation or RAW
            if (rawOutput) {
                // The copy is taken now because the listener runs on a later main-looper turn, and
                // only the bytesRead prefix is passed on.
                final byte[] bytes = Arrays.copyOfRange(data.array(), 0, bytesRead);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onAudioData(bytes);
                    }
                });
            } else {
                // Only the bytesRead prefix is split, so each channel array is bytesRead/channels
                // bytes long.
                final ArrayList<byte[]> channelData =
                        splitChannels(channels, Arrays.copyOfRange(data.array(), 0, bytesRead));
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onChannelData(channelData);
                    }
                });
            }

            // The peak is updated at once, before the posted listener call runs.
            updatePeakFromBytes(data);
        }
        return bytesRead;
    }


    /**
     * Reads recorded data in the given format while recording.
     *
     * @param channels       - how many channels
     * @return always 1
     */

    public int recordLoop(Frame.FrameType audioFormat,
                          Integer channels,
                          Boolean rawOutput,
                          int bufferSizeInBytes) {
        // Formats other than pcm16 and pcm16WAV go to readFloatAsBytes when raw and to readFloat
        // otherwise. A read of 0 posts the task again and returns, so the loop yields to the main
        // looper once no data is ready. Any exception ends the loop and the recording.
        while (this.recording) {

            try {
                int readBytes = 0;

                // Both 16-bit formats go to readPcm16 whatever rawOutput is.
                if (audioFormat == Frame.FrameType.pcm16
                        || audioFormat == Frame.FrameType.pcm16WAV) {
                    readBytes = readPcm16(audioFormat, channels, rawOutput, bufferSizeInBytes);
                } else {
                    readBytes = rawOutput
                            ? readFloatAsBytes(audioFormat, channels, rawOutput, bufferSizeInBytes)
                            : readFloat(audioFormat, channels, rawOutput, bufferSizeInBytes);
                }

                if (readBytes == 0) {
                    if (this.recording)
                        mainHandler.post(this.updateTask);
                    return 1;
                }
            } catch (Exception ex) {
                System.out.println(ex);
                this.recording = false;
                break;
            }

        }

        return 1;
    }

    /**
     * Reads interleaved floats and posts one array per channel through onFloatChannelData. The
     * float read returns a count of floats, not bytes, and that count is returned and added to
     * bytesRecorded; 960 floats in stereo give two arrays of 480.
     */
    public int readFloat(Frame.FrameType audioFormat,
                         final Integer channels,
                         Boolean rawOutput,
                         int bufferSizeInBytes) throws Exception {
        int bytesRead1;

        // total buffer
        final FloatBuffer data1 =
                FloatBuffer.allocate(bufferSizeInBytes / 4);

        // read multi-channel packed data
        bytesRead1 = this.audioRecord.read(data1.array(), 0, bufferSizeInBytes / 4, AudioRecord.READ_NON_BLOCKING);

        // Zero or a negative result skips delivery and is returned unchanged.
        if (bytesRead1 > 0) {


            this.bytesRecorded += bytesRead1;

            // separated data
            final ArrayList<float[]> channelData = new ArrayList<>();

            for (int chan = 0; chan < channels; chan++) {
                FloatBuffer splitChannelBytesBuffer = FloatBuffer.allocate(bytesRead1 / channels);

                for (int i = 0; i < bytesRead1 / channels; i++) {
                    // Frame i of channel chan is element chan + i*channels, so in stereo element 7
                    // is sample 3 of channel 1.
                    splitChannelBytesBuffer.array()[i] = data1.array()[chan + i * channels];
                }

                channelData.add(splitChannelBytesBuffer.array());
            }

            // send channel data to the listener
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onFloatChannelData(channelData);
                }
            });

            // and to peaks
            updatePeak(data1.array());

        }

        return bytesRead1;
    }

    /**
     * Returns the float count multiplied by 4, so 480 floats give 1920. The floats are packed in
     * native byte order into a byte array of that length and posted through onAudioData.
     */
    public int readFloatAsBytes(Frame.FrameType audioFormat,
                         final Integer channels,
                         Boolean rawOutput,
                         int bufferSizeInBytes) throws Exception {
        int bytesRead1;

        // total buffer
        FloatBuffer data1 =
                FloatBuffer.allocate(bufferSizeInBytes / 4);

        // read multi-channel packed data
        bytesRead1 = this.audioRecord.read(data1.array(), 0, bufferSizeInBytes / 4, AudioRecord.READ_NON_BLOCKING)*4;

        if (bytesRead1 > 0) {

            this.bytesRecorded += bytesRead1;

            if (!rawOutput) {
                // separated data
                FloatBuffer channelData = FloatBuffer.allocate(bufferSizeInBytes / 4);

                int chanSize = bytesRead1/channels;

                // Turns interleaved L R L R into L L R R: with 16 bytes in stereo each channel has
                // 2 floats, and channel 1 sample 0 moves from index 1 to index 2.
                for (int chan = 0; chan < channels; chan++) {
                    for (int i = 0; i < bytesRead1 / (channels*4); i++) {
                        channelData.array()[chan * (bytesRead1 / (channels*4)) + i] = data1.array()[chan + i * channels];
                    }
                }

                // use channel data as a buffer
                data1 = channelData;
            }

            final ByteBuffer bytesBuffer1 = ByteBuffer.allocate( bufferSizeInBytes);
            bytesBuffer1.rewind();
            // The order must be set before asFloatBuffer, because the view takes the byte order
            // current when it is created.
            bytesBuffer1.order(ByteOrder.nativeOrder());

            data1.rewind().rewind();
            bytesBuffer1.rewind();
            // The put copies every float of data1 from position 0, and the next copy keeps only
            // the first bytesRead1 bytes.
            bytesBuffer1.asFloatBuffer().put(data1);

            byte[] bytes = Arrays.copyOfRange(bytesBuffer1.array(), 0, bytesRead1);

            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onAudioData(bytes);
                }
            });

            updatePeak(data1.array());
        }

        return bytesRead1;
    }

    /**
     * Runs on the main thread while fos is open, writing each non-blocking read straight to fos
     * and adding it to bytesRecorded, until a read returns zero or less or an exception occurs.
     * For pcmFloat32 the float read is used; other formats read again into bytesBuffer1, and that
     * result replaces the first. Unlike recordLoop, an exception leaves recording set, so the task
     * is posted again.
     */
    public int recordToFile(Frame.FrameType audioFormat,
                            final Integer channels,
                            Boolean rawOutput,
                            int bufferSizeInBytes) {

        int totalBytesRead = 0;
        int bytesRead;
        final FloatBuffer data1 =
                FloatBuffer.allocate(bufferSizeInBytes / 4);
        final ByteBuffer bytesBuffer1 = ByteBuffer.allocate( bufferSizeInBytes);

        while (this.recording) {
            try {
                // first get the floats
                bytesRead = this.audioRecord.read(data1.array(), 0, bufferSizeInBytes / 4, AudioRecord.READ_NON_BLOCKING);

                // Float data is copied into bytesBuffer1 only for raw pcmFloat32, through a view
                // in the buffer's default big-endian order.
                if(this.audioFormat == Frame.FrameType.pcmFloat32)
                {
                    if (rawOutput) {
                        bytesBuffer1.asFloatBuffer().put(data1);
                    }
                }
                else // other formats are read as bytes
                {
                    bytesRead = this.audioRecord.read(bytesBuffer1.array(), 0, bufferSizeInBytes, AudioRecord.READ_NON_BLOCKING);
                }

                // Zero or a negative result ends this pass; the re-post below retries on a later
                // looper turn.
                if (bytesRead > 0) {
                    this.bytesRecorded += bytesRead;
                    totalBytesRead += bytesRead;

                    // write to file
                    if(this.fos != null) {
                        this.fos.write(bytesBuffer1.array(), 0, bytesRead);
                    }
                    else if( this.audioFormat == Frame.FrameType.pcmFloat32) {

                        ArrayList<float[]> channelData = new ArrayList<>();

                        if (!rawOutput) {
                            // separated data

                            for (int chan = 0; chan < channels; chan++) {
                                FloatBuffer splitChannelBytesBuffer = FloatBuffer.allocate(bytesRead / channels);

                                for (int i = 0; i < bytesRead / channels; i++) {
                                    splitChannelBytesBuffer.put(data1.get(chan + i * channels));
                                }

                                channelData.add(splitChannelBytesBuffer.array());
                            }
                        }

                        ByteBuffer byteBuffer = ByteBuffer.allocate( bufferSizeInBytes);
                        data1.rewind().rewind();
                        byteBuffer.rewind();
                        byteBuffer.asFloatBuffer().put(data1);

                        // send the data to the listener
                        int finalBytesRead = bytesRead;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {

                                listener.onAudioData(Arrays.copyOfRange(byteBuffer.array(), 0, finalBytesRead));
                            }
                        });
                    } else {
                        // send the data to the listener
                        int finalBytesRead1 = bytesRead;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onAudioData(Arrays.copyOfRange(bytesBuffer1.array(), 0, finalBytesRead1));
                            }
                        });
                    }



                    // Only raw pcmFloat32 and the two 16-bit formats update the peak; other
                    // formats leave peakLevel and levelUpdateCount unchanged.
                    if (this.audioFormat == Frame.FrameType.pcmFloat32 && rawOutput) {
                        float peak1 = 0f;

                        for (int i = 0; i < bytesRead / 4; i++) {
                            float f = data1.get(i);

                            if (f > peak1)
                                peak1 = f;
                        }

                        peak1 = peak1 * Short.MAX_VALUE;

                        if (peak1 > this.peakLevel)
                            this.peakLevel = peak1;

                        // for counting how frequently the update is called
                        this.levelUpdateCount++;

                    }
                    else   if (this.audioFormat == Frame.FrameType.pcm16 || this.audioFormat == Frame.FrameType.pcm16WAV) {
                        for (int i = 0; i < bytesRead / 2; i++) {

                            // Each byte pair is one little-endian sample read back from
                            // bytesBuffer1, so bytes 10 27 give 10000.
                            double sample = combineBytes(bytesBuffer1.array()[2 * i], bytesBuffer1.array()[2 * i + 1]);

                            if (sample > this.peakLevel)
                                this.peakLevel = sample;
                        }

                        this.levelUpdateCount++;
                    }


                } else {
                    break;
                }
            } catch (Exception ex) {
                System.out.println(ex);
                break;
            }
        }

        // Re-posting only while recording lets stopRecorder end the cycle; otherwise the task
        // would keep rescheduling itself.
        if (this.recording)
            mainHandler.post(updateTask);

        return totalBytesRead;
    }

    /**
     * Static accessor that updateTask uses to read the flag from inside its anonymous Runnable.
     */
    public static boolean isRecording(AudioRecorder ei) { return ei.recording; }
}
