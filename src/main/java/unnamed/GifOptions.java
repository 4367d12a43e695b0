/*
 * Defines two in-memory GIF decoding options: decode format, which defaults to
 * DecodeFormat.DEFAULT, and an animation-disable flag that defaults to false.
 */
package unnamed;

public final class GifOptions {

    public static final Option<DecodeFormat> DECODE_FORMAT = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);

    public static final Option<Boolean> DISABLE_ANIMATION = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);
}
