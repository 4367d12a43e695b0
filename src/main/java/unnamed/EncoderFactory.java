package unnamed;

import androidx.annotation.NonNull;

import androidx.camera.video.internal.encoder.InvalidConfigException;

import java.util.concurrent.Executor;

/**
 * EncoderFactory is a factory for creating {@link Encoder}s.
 */
public interface EncoderFactory {

    /**
     * Creates an {@link Encoder} with the given {@link EncoderConfig}.
     *
     * @param executor executor handed to the encoder.
     * @param config for encoder creation.
     * @return an {@link Encoder}
     * @throws InvalidConfigException if {@link Encoder} does not support {@code config}.
     */
    @NonNull
    Encoder createEncoder(@NonNull Executor executor, @NonNull EncoderConfig config)
            throws InvalidConfigException;
}
