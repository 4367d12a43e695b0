// Stand-in for media3's MimeTypes checks as ChunkExtractor names them: WebVTT text, and the MP4 family.
package unnamed;

public final class MimeTypes {
    private MimeTypes() {
    }

    public static boolean isWebVtt(String mimeType) {
        return "text/vtt".equals(mimeType);
    }

    public static boolean isMp4Like(String mimeType) {
        return mimeType != null && mimeType.endsWith("/mp4");
    }
}
