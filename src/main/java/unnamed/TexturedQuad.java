/*
 * Draws a textured quad through a Renderer. Four fixed clip-space corners sit in a shared direct
 * buffer, while texture coordinates are derived per draw from a pixel rectangle and the view size.
 * draw refreshes those coordinates and then hands both buffers to the renderer. release clears the
 * renderer, so renderer calls must come before it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class TexturedQuad {

    public static final int VERTEX_COUNT = 4;
    /**
     * Corners in clip space, two floats each: bottom-left, bottom-right, top-left, top-right.
     */
    public static final float[] QUAD_VERTICES = new float[]{
            -1f, -1f,
            1f, -1f,
            -1f, 1f,
            1f, 1f
    };
    public static final FloatBuffer QUAD_BUFFER = toFloatBuffer(QUAD_VERTICES);

    public final float[] texCoords = new float[QUAD_VERTICES.length];

    public Renderer renderer;
    public final FloatBuffer texCoordBuffer = toFloatBuffer(texCoords);
    public final int viewWidth;
    public final int viewHeight;

    public TexturedQuad(Renderer renderer, int viewWidth, int viewHeight) {
        this.renderer = renderer;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
    }

    /**
     * Direct native-order storage; rewinding to 0 lets readers start at the first float.
     */
    public static FloatBuffer toFloatBuffer(float[] data) {
        final FloatBuffer buffer = ByteBuffer
                .allocateDirect(data.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        buffer.put(data);
        buffer.position(0);
        return buffer;
    }

    public void draw(int textureId, float[] vertices, Rect textureRect) {
        updateTexCoords(textureRect);
        renderer.drawTexture(
                Renderer.DRAW_MODE,
                QUAD_BUFFER,
                0,
                VERTEX_COUNT,
                2,
                (Float.SIZE /*bits*/ / Byte.SIZE) * 2,
                vertices,
                texCoordBuffer,
                textureId,
                4 * 2
        );
    }

    public int getTextureId() {
        return renderer.getTextureId();
    }

    public void uploadBitmap(int textureId, Bitmap bitmap) {
        renderer.uploadBitmap(textureId, bitmap);
    }

    /**
     * Maps the pixel rect to texture space in the same corner order as QUAD_VERTICES, flipping y.
     * For example, view height 100 and bottom 80 give 0.2, and top 20 gives 0.8.
     */
    public void updateTexCoords(Rect rect) {
        texCoords[0] = rect.left / (float) viewWidth;
        texCoords[1] = 1.0f - rect.bottom / (float) viewHeight;
        texCoords[2] = rect.right / (float) viewWidth;
        texCoords[3] = 1.0f - rect.bottom / (float) viewHeight;
        texCoords[4] = rect.left / (float) viewWidth;
        texCoords[5] = 1.0f - rect.top / (float) viewHeight;
        texCoords[6] = rect.right / (float) viewWidth;
        texCoords[7] = 1.0f - rect.top / (float) viewHeight;
        // Writes start at position 0 because each call rewinds afterwards.
        texCoordBuffer.put(texCoords);
        texCoordBuffer.position(0);
    }

    public void release(boolean needDestroyGlStuff) {
        if (renderer != null) {
            if (needDestroyGlStuff)
                renderer.destroy();
            // Clearing the field makes further release calls do nothing.
            renderer = null;
        }
    }
}
