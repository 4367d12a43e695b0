// Stand-in for media3-extractor's PictureFrame (an AAR): a picture from a FLAC PICTURE metadata block.
package androidx.media3.extractor.metadata.flac;

import androidx.media3.common.Metadata;
import java.nio.charset.StandardCharsets;
import unnamed.ParsableByteArray;

public final class PictureFrame implements Metadata.Entry {
    public final int pictureType;
    public final String mimeType;
    public final String description;
    public final int width;
    public final int height;
    public final int depth;
    public final int colors;
    public final byte[] pictureData;

    public PictureFrame(int pictureType, String mimeType, String description, int width, int height, int depth,
                        int colors, byte[] pictureData) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.colors = colors;
        this.pictureData = pictureData;
    }

    /** Reads a PICTURE block body: type, MIME type, description, size, depth, colours, data. */
    public static PictureFrame fromPictureBlock(ParsableByteArray block) {
        int pictureType = block.readInt();
        String mimeType = block.readString(block.readInt(), StandardCharsets.US_ASCII);
        String description = block.readString(block.readInt(), StandardCharsets.UTF_8);
        int width = block.readInt();
        int height = block.readInt();
        int depth = block.readInt();
        int colors = block.readInt();
        byte[] data = new byte[block.readInt()];
        block.readBytes(data, 0, data.length);
        return new PictureFrame(pictureType, mimeType, description, width, height, depth, colors, data);
    }
}
