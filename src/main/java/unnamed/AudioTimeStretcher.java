package unnamed;

import androidx.media3.common.util.Assertions;
import java.nio.ShortBuffer;
import java.util.Arrays;

/**
 * Changes the speed and pitch of interleaved 16-bit audio.
 *
 * <p>The speed is changed by inserting or removing whole pitch periods, which are found with AMDF
 * (Average Magnitude Difference Function). The remaining rate change is done by sample rate
 * conversion with linear interpolation, which tracks the input and output positions separately.
 */
public final class AudioTimeStretcher {

    /* MIN_PERIOD_DIVISOR corresponds to max detectable fundamental frequency of 400 Hz. */
    public static final int MIN_PERIOD_DIVISOR = 400;
    /* MAX_PERIOD_DIVISOR corresponds to min detectable fundamental frequency of 65 Hz. */
    public static final int MAX_PERIOD_DIVISOR = 65;
    /** Number of maximum periods in the window used for pitch detection. */
    public static final int PERIOD_MULTIPLIER = 2;
    /**
     * Limit on the amount of input frames used for finding the pitch period. If higher sample rates
     * are used, decimate down to this rate before finding the pitch, for efficiency.
     */
    public static final int DECIMATION_RATE_LIMIT = 4000;

    public final int sampleRate;
    public final int channelCount;
    public final float speed;
    public final float pitch;
    public final float rateRatio;
    public final int minPeriod;
    public final int maxPeriod;
    public final int amdfWindow;
    public final short[] decimatedInput;

    /** Buffered input frames not yet processed. */
    public short[] inputBuffer;
    /** Buffered output frames ready for consumption. */
    public short[] outputBuffer;
    /** Buffered output frames from time stretching, pending rate conversion. */
    public short[] pendingBuffer;
    /** The number of input frames buffered in inputBuffer. */
    public int numInputFrames;
    /** The number of output frames buffered in outputBuffer. */
    public int numOutputFrames;
    /** The number of frames buffered in pendingBuffer, pending rate conversion. */
    public int numPendingFrames;
    /** The pending frame position used for sample rate conversion. */
    public int inputPhase;
    /** The output frame position used for sample rate conversion. */
    public int inputPosition;
    /** The number of input frames still to be copied unchanged to the output. */
    public int pendingSkip;
    /* Pitch detection temporaries. */
    public int lastPeriod;
    public int minAmdfRatio;
    public int prevMinAmdfRatio;
    public int maxAmdfRatio;

    /**
     * Period bounds come from the sample rate: at 44100 Hz minPeriod is 110, maxPeriod 678 and
     * amdfWindow 1356 frames. The three frame buffers start at one window of frames and grow
     * through ensureCapacity. decimatedInput holds one value per frame and never grows.
     */
    public AudioTimeStretcher(int sampleRate, int inputChannelCount,
                           float speedFactor, float pitchFactor, int outputFrameRate) {
        this.sampleRate = sampleRate;
        channelCount = inputChannelCount;
        speed = speedFactor;
        pitch = pitchFactor;
        rateRatio = (float) sampleRate / outputFrameRate;
        minPeriod = sampleRate / MIN_PERIOD_DIVISOR;
        maxPeriod = sampleRate / MAX_PERIOD_DIVISOR;
        amdfWindow = PERIOD_MULTIPLIER * maxPeriod;
        decimatedInput = new short[amdfWindow];
        inputBuffer = new short[amdfWindow * inputChannelCount];
        outputBuffer = new short[amdfWindow * inputChannelCount];
        pendingBuffer = new short[amdfWindow * inputChannelCount];
    }

    /*
     * Writes fadeLength frames into dst at dstOffset, fading linearly from the frames of src1 at
     * src1Offset to the frames of src2 at src2Offset.
     */
    public static void crossfade(int fadeLength, int channels, short[] dst, int dstOffset,
                                  short[] src1, int src1Offset, short[] src2, int src2Offset) {

        // Frame i weighs src1 by (fadeLength - i) and src2 by i. The first frame is pure src1, and
        // the last is only (fadeLength - 1) / fadeLength src2. A fadeLength of zero writes nothing
        // and never divides.
        for (int c = 0; c < channels; c++) {
            int d = dstOffset * channels + c;
            int s2 = src2Offset * channels + c;
            int s1 = src1Offset * channels + c;
            for (int i = 0; i < fadeLength; ) {
                dst[d] = (short) ((src1[s1] * (fadeLength - i) + src2[s2] * i) / fadeLength);
                i++;
                d += channels;
                s1 += channels;
                s2 += channels;

            }
        }
    }

    /** Resets the state of the AudioTimeStretcher. */
    public void resetState() {
        numInputFrames = 0;
        numOutputFrames = 0;
        numPendingFrames = 0;
        inputPhase = 0;
        inputPosition = 0;
        pendingSkip = 0;
        lastPeriod = 0;
        prevMinAmdfRatio = 0;
        minAmdfRatio = 0;
        maxAmdfRatio = 0;
    }

    /**
     * Moves the output frames after {@code outputFrames} to pending and converts them back into the
     * output at the given rate.
     *
     * @param outputFrames The number of output frames to leave untouched.
     * @see #changeSpeed(float)
     */
    public final void changeRate(float rate, int outputFrames) {
        // Nothing was produced after outputFrames, so no frames are moved to pending or converted.
        if (numOutputFrames == outputFrames) {
            return;
        }
        // rate is the ratio of pending frames to output frames; both rates are scaled down
        // together to keep the products below from overflowing.
        int cfRate = sampleRate;
        int cfPendingRate = (int) (cfRate / rate);

        // At 44100 Hz and rate 1, both start at 44100 and end at 11025 after two halvings. Since
        // inputPhase stays below cfRate, the products below stay under about 2^28.
        while (cfPendingRate > 1 << 14 || cfRate > 1 << 14) {
            cfPendingRate /= 2;
            cfRate /= 2;
        }
        // Output a frame for each time inputPosition used the next pending frame.
        movePendingFrames(outputFrames);
        // Stops one short of the end because each output frame also reads the pending frame after
        // p.
        for (int p = 0; p < numPendingFrames - 1; p++) {
            while ((inputPhase + 1) * cfPendingRate > inputPosition * cfRate) {
                outputBuffer = ensureCapacity(outputBuffer, numOutputFrames, 1);
                for (int c = 0; c < channelCount; c++) {
                    short pending0 = pendingBuffer[p * channelCount + c];
                    short pending1 = pendingBuffer[(p + 1) * channelCount + c];
                    int x = inputPosition * cfRate;
                    int pendingX = (inputPhase + 1) * cfPendingRate;
                    int firstWeight = pendingX - x;
                    int secondWeight = cfPendingRate - firstWeight;
                    outputBuffer[numOutputFrames * channelCount + c] =
                            (short) ((pending0 * firstWeight + pending1 * secondWeight)
                                    / cfPendingRate);
                }
                inputPosition++;
                numOutputFrames++;
            }
            inputPhase++;
            // A full cycle of cfRate pending frames yields exactly cfPendingRate output frames, so
            // both counters restart from zero and stay small.
            if (inputPhase == cfRate) {
                inputPhase = 0;
                Assertions.checkState(inputPosition == cfPendingRate);
                inputPosition = 0;
            }

        }
        // Keeps the last pending frame as the left neighbour for the next call.
        dropPendingFrames(numPendingFrames - 1);
    }

    /**
     * Time-stretches input frames into the output one pitch period at a time, stopping if there are
     * fewer than {@link #amdfWindow} input frames left.
     *
     * @see #changeRate(float, int)
     */
    public final void changeSpeed(float speed) {
        // The pitch search reads up to two maxPeriod lags ahead, so fewer than amdfWindow frames
        // wait for more input.
        if (numInputFrames < amdfWindow) {
            return;
        }

        int frameStart = 0;
        do {
            int period;
            if (pendingSkip > 0) {
                period = emitPendingSkip(frameStart);
            } else {
                int position = findPitchPeriod(inputBuffer, frameStart);
                if (speed > 1.0) {
                    // The input consumed is the removed period plus the frames written.
                    period = position + compressPeriod(inputBuffer, frameStart, speed, position);
                } else {
                    // Only the returned length of input is consumed, so the next step reads part
                    // of the copied period again.
                    period = insertPeriod(inputBuffer, frameStart, speed, position);
                }
            }
            frameStart += period;
        } while (frameStart + amdfWindow <= numInputFrames);

        // Unconsumed frames move to the front. A pendingSkip larger than what was copied carries
        // over to the next call.
        dropInputFrames(frameStart);
    }

    public final int emitPendingSkip(int inputOffset) {
        // Capped at amdfWindow because the loop only guarantees that many frames past inputOffset.
        int skip = Math.min(amdfWindow, pendingSkip);
        appendFrames(inputBuffer, inputOffset, skip);
        pendingSkip -= skip;
        return skip;
    }

    /** Appends frames from input at inputOffset to output. */
    public final void appendFrames(short[] input, int inputOffset, int frameCount) {
        outputBuffer = ensureCapacity(outputBuffer, numOutputFrames, frameCount);
        System.arraycopy(
                input, inputOffset * channelCount, outputBuffer, numOutputFrames * channelCount,
                frameCount * channelCount);
        numOutputFrames += frameCount;
    }

    /**
     * Ensures a buffer has enough capacity for additional frames. If more capacity is required, will
     * return a buffer with 50% of its capacity plus the additional frames added. Any data it
     * contains is retained, but the backing array may change.
     *
     * @param buffer The buffer to check capacity for.
     * @param frameCount The number of valid frames in the buffer.
     * @param additionalFrames The number of additional frames required.
     * @return A buffer with enough space for frameCount + additionalFrames frames, which contains
     *     the data in buffer.
     */
    public final short[] ensureCapacity(short[] buffer, int frameCount, int additionalFrames) {
        int currentCapacityFrames = buffer.length / channelCount;
        int requiredFrames = frameCount + additionalFrames;
        if (requiredFrames <= currentCapacityFrames) {
            return buffer;
        }

        // frameCount is assumed not to exceed the current capacity. For example, 1356 frames of
        // capacity needing 100 more grows to 1356 * 3 / 2 + 100 = 2134 frames.
        int newCapacity = (currentCapacityFrames * 3 / 2 + additionalFrames) * channelCount;
        return Arrays.copyOf(buffer, newCapacity);
    }

    /**
     * Decimates input to 1/factor of the frames, averaging over all channels, and stores the result
     * in decimatedInput.
     */
    public final void decimate(short[] input, int inputOffset, int factor) {
        // At 44100 Hz the factor is 11, giving 123 values, each the mean of 11 frames over all
        // channels. A factor of 1 only averages the channels.
        int length = amdfWindow / factor;
        int outputOffset = factor * channelCount;
        int inputOffset_ = inputOffset * channelCount;
        for (int i = 0; i < length; i++) {
            int total = 0;
            for (int o = 0; o < outputOffset; o++) {
                total += input[i * outputOffset + inputOffset_ + o];
            }
            total /= outputOffset;
            decimatedInput[i] = (short) total;
        }
    }

    /**
     * Returns the pitch period in input frames, using AMDF.
     *
     * <p>If {@link #isTransitionSafe(int, int)} holds, the period found for the previous chunk of
     * input is returned instead.
     */
    public final int findPitchPeriod(short[] input, int start) {
        int period;
        // Find the best frame at the decimated sample rate.
        int decimation = sampleRate > DECIMATION_RATE_LIMIT ? sampleRate / DECIMATION_RATE_LIMIT : 1;
        if (channelCount == 1 && decimation == 1) {
            period = findBestPeriod(input, start, minPeriod, maxPeriod);
        } else {
            decimate(input, start, decimation);
            period = findBestPeriod(decimatedInput, 0, minPeriod / decimation,
                    maxPeriod / decimation);
            // Look for a better period around the rough period, at full sample rate.
            if (decimation != 1) {
                // The rough period is refined within four decimated steps either side, clamped to
                // the full-rate bounds. A rough 60 at factor 11 searches 616 to 678.
                int roughPeriod = period * decimation;
                int minPeriod = roughPeriod - 4 * decimation;
                int maxPeriod = roughPeriod + 4 * decimation;
                if (minPeriod < this.minPeriod) {
                    minPeriod = this.minPeriod;
                }
                if (maxPeriod > this.maxPeriod) {
                    maxPeriod = this.maxPeriod;
                }
                if (channelCount == 1) {
                    period = findBestPeriod(input, start, minPeriod, maxPeriod);
                } else {
                    decimate(input, start, 1);
                    period = findBestPeriod(decimatedInput, 0, minPeriod, maxPeriod);
                }
            }
        }
        // lastPeriod always takes the newly found period, even when the previous one is returned.
        int retPeriod =
                isTransitionSafe(minAmdfRatio, maxAmdfRatio) ? lastPeriod : period;
        prevMinAmdfRatio = minAmdfRatio;
        lastPeriod = period;
        return retPeriod;
    }

    /**
     * Finds the best period in [minPeriod, maxPeriod] and returns it. Sets minAmdfRatio and
     * maxAmdfRatio from the best and worst AMDF differences observed.
     */
    public final int findBestPeriod(short[] samples, int start, int minPeriod, int maxPeriod) {
        // samples must hold one value per frame here, as for mono input or decimatedInput. Reads
        // reach start + 2 * maxPeriod - 1, which stays inside amdfWindow.
        int start_ = start * channelCount;
        int bestPeriod = 0, worstPeriod = 255;
        int minDiff = 1, maxDiff = 0;
        // Find the best sample period in [minPeriod, maxPeriod].
        for (int lag = minPeriod; lag <= maxPeriod; lag++) {
            int diff = 0;
            for (int i = 0; i < lag; i++) {
                diff += Math.abs(samples[start_ + i] - samples[start_ + lag + i]);
            }
            // Compares diff / lag without dividing. With bestPeriod 0 and minDiff 1, the first lag
            // is always taken.
            if (diff * bestPeriod < minDiff * lag) {
                minDiff = diff;
                bestPeriod = lag;
            }
            if (diff * worstPeriod > maxDiff * lag) {
                maxDiff = diff;
                worstPeriod = lag;
            }
        }
        // Average difference per frame, truncated to an integer.
        minAmdfRatio = minDiff / bestPeriod;
        maxAmdfRatio = maxDiff / worstPeriod;
        return bestPeriod;
    }

    /** Returns whether the previous period should be used instead of the newly found one. */
    public final boolean isTransitionSafe(int minMaxAmdfRatio, int maxMaxAmdfRatio) {
        // With no previous period, or a zero best difference, the new period is used.
        if (minMaxAmdfRatio == 0 || lastPeriod == 0) {
            return false;
        }
        if (maxMaxAmdfRatio > minMaxAmdfRatio * 3) {
            // The new period is a clear match.
            return false;
        }
        // Keeps the previous period when the best difference grew by more than half. For example,
        // previous 10 and current 16 give 32 > 30.
        return minMaxAmdfRatio * 2 > prevMinAmdfRatio * 3;
    }

    /**
     * Returns the sample at {@code start} interpolated towards the next frame, according to the
     * current conversion positions.
     */
    public final short interpolate(short[] in, int start, int outputFrameRate, int inputFrameRate) {
        // left weighs (rightPosition - position) / width, and the rest goes to the same channel
        // one frame later, channelCount values on.
        short left = in[start];
        short right = in[start + channelCount];
        int position = this.inputPosition * outputFrameRate;
        int leftPosition = this.inputPhase * inputFrameRate;
        int rightPosition = (inputPhase + 1) * inputFrameRate;

        int ratio = rightPosition - position;
        int width = rightPosition - leftPosition;
        return (short) ((ratio * left + (width - ratio) * right) / width);
    }

    /** Inserts a lengthened pitch period into output. */
    public final int insertPeriod(short[] in, int start, float speedChange, int position) {
        int length;
        // Below 0.5 only part of a period is added. Speed 0.25 and period 100 give length 33, so
        // 33 input frames become 133 output frames.
        if (speedChange < 0.5f) {
            length = (int) ((position * speedChange) / (1f - speedChange));
        } else {
            // Insert a whole period and copy the following input unchanged.
            length = position;
            float maxSpeedChange = speedChange * 2.0f - 1.0f;
            // Speed 0.75 and period 100 give a skip of 200, so 300 input frames become 400 output
            // frames.
            pendingSkip = (int) ((position * maxSpeedChange) / (1f - speedChange));
        }

        // Room for the copied period plus the crossfaded extension.
        outputBuffer = ensureCapacity(outputBuffer, numOutputFrames, length + position);

        // First, copy the period into the output.
        System.arraycopy(in, start * channelCount, outputBuffer,
                numOutputFrames * channelCount, position * channelCount);

        // Then crossfade from the next period back to the copied one.
        crossfade(length, channelCount, outputBuffer, numOutputFrames + position,
                in, start + position, in, start);

        numOutputFrames += position + length;
        return length;
    }

    /** Removes a pitch period by crossfading two periods; returns the number of frames written. */
    public final int compressPeriod(short[] in, int start, float speedChange, int period) {
        int length;
        // At speed 3 and period 100 the length is 50, so 150 input frames yield 50 output frames.
        if (speedChange >= PERIOD_MULTIPLIER) {
            length = (int) (period / (speedChange - 1.0f));
        } else {
            // Remove a whole period and copy the following input unchanged.
            length = period;
            float maxSpeedChange = PERIOD_MULTIPLIER - speedChange;
            // Speed 1.5 and period 100 give a skip of 100, so 300 input frames yield 200 output
            // frames.
            pendingSkip = (int) ((period * maxSpeedChange) / (speedChange - 1f));
        }

        outputBuffer = ensureCapacity(outputBuffer, numOutputFrames, length);

        crossfade(length, channelCount, outputBuffer, numOutputFrames,
                in, start, in, start + period);

        numOutputFrames += length;

        return length;
    }

    /**
     * Moves the output frames after {@code outputFrames} to the end of the pending buffer.
     */
    public final void movePendingFrames(int outputFrames) {
        // outputFrames must not exceed numOutputFrames. The frames after it leave the output and
        // go after any frames already pending.
        int moveFrames = numOutputFrames - outputFrames;
        pendingBuffer = ensureCapacity(pendingBuffer, numPendingFrames, moveFrames);
        // Move data out of the output buffer.
        System.arraycopy(outputBuffer, outputFrames * channelCount,
                pendingBuffer, numPendingFrames * channelCount, moveFrames * channelCount);
        numOutputFrames = outputFrames;
        numPendingFrames += moveFrames;
    }

    public final void processRates() {
        // Counted before the speed change, so changeRate only resamples what this call produced.
        int finalOutputFrames = numOutputFrames;
        float targetRate = speed / pitch;
        float overallRate = rateRatio * pitch;
        // Speeds within 0.00001 of 1 count as unchanged, and the input is passed straight through.
        if (targetRate > 1.00001 || targetRate < 0.99999) {
            changeSpeed(targetRate);
        } else {
            // No speed change to do, so store input in output buffer.
            appendFrames(inputBuffer, 0, numInputFrames);
            numInputFrames = 0;
        }
        if (overallRate != 1.0f) {
            changeRate(overallRate, finalOutputFrames);
        }
    }

    /**
     * Flushes the buffer contents, equivalent to queueing enough data of value zero so that
     * {@link #drainOutput(ShortBuffer)} will return previously queued frames, with leeway for
     * rounding errors.
     *
     * <p>All pending frames in the input buffer are processed.
     */
    public void flush() {
        int inputFrames = numInputFrames;
        float currentRate = speed / pitch;
        float overallRate = rateRatio * pitch;

        // Expected output length, rounded. For example, 1000 input frames at speed 2 and overall
        // rate 1 add 500 frames.
        int frameCount = numOutputFrames
                + (int) ((numPendingFrames + inputFrames / currentRate) / overallRate + 0.5f);
        // Add enough silence to flush both input and pending buffers.
        inputBuffer = ensureCapacity(inputBuffer, inputFrames, amdfWindow * 2 + inputFrames);
        // Two windows of silence let the changeSpeed loop, which needs one window ahead, consume
        // all the real input.
        for (int i = 0; i < amdfWindow * 2 * channelCount; i++) {
            inputBuffer[inputFrames * channelCount + i] = 0;
        }
        numInputFrames += amdfWindow * 2;
        processRates();
        // Throw away any extra frames generated from the added silence.
        if (numOutputFrames > frameCount) {
            numOutputFrames = frameCount;
        }
        // Leftover input, pending frames and skip are discarded instead of being kept for later
        // calls.
        numInputFrames = numPendingFrames = 0;
        pendingSkip = 0;
    }

    public final void dropPendingFrames(int outputFrames)  {
        if (outputFrames == 0) {
            return;
        }
        // Copy any extra data in buffer to the start.
        System.arraycopy(pendingBuffer, outputFrames * channelCount,
                pendingBuffer, 0, (numPendingFrames - outputFrames) * channelCount);
        numPendingFrames -= outputFrames;
    }


    /**
     * Drains output data, putting it into {@link ShortBuffer} passed in. The buffer will be
     * advanced by the number of elements consumed (which should be a multiple of the channel count).
     *
     * @param output A {@link ShortBuffer} into which output will be drained.
     */
    public void drainOutput(ShortBuffer output) {
        // Only whole frames are taken, and the rest of outputBuffer moves to the front.
        int outputFrames = Math.min(output.remaining() / channelCount, numOutputFrames);
        output.put(outputBuffer, 0, outputFrames * channelCount);

        numOutputFrames -= outputFrames;
        System.arraycopy(outputBuffer, outputFrames * channelCount,
                outputBuffer, 0, numOutputFrames * channelCount);
    }

    /**
     * Returns the number of output bytes that can be read with {@link #drainOutput}.
     *
     * @see ShortBuffer
     * @return The size of the available output in bytes.
     */
    public int getOutputSizeInBytes() {
        return numOutputFrames * channelCount * 2;
    }

    /**
     * Returns the number of input bytes accepted by {@link #writeInput} which have not been
     * processed yet.
     *
     * @see ShortBuffer
     * @return The size of the remaining input in bytes.
     */
    public int getInputSizeInBytes() {
        return numInputFrames * channelCount * 2;
    }

    /**
     * Queues more data to be sped up or slowed down, taking it from the {@link ShortBuffer} passed
     * in. The buffer will be advanced by the number of elements consumed (which should be a multiple
     * of the channel count).
     *
     * @param input A {@link ShortBuffer} from which input will be consumed.
     */
    public void writeInput(ShortBuffer input) {
        // Only whole frames are read; any leftover elements stay in the source buffer.
        int inFrameCount = input.remaining() / channelCount;
        inputBuffer = ensureCapacity(inputBuffer, numInputFrames, inFrameCount);
        input.get(inputBuffer, numInputFrames * channelCount,
                inFrameCount * channelCount * 2 / 2);
        numInputFrames += inFrameCount;
        processRates();
    }

    public final void dropInputFrames(int inputFrames) {
        // Rewind input to after the consumed frames.
        int remainingFrames = numInputFrames - inputFrames;
        // inputFrames must not exceed numInputFrames.
        System.arraycopy(inputBuffer, inputFrames * channelCount,
                inputBuffer, 0, remainingFrames * channelCount);
        numInputFrames = remainingFrames;
    }
}
