// Stand-in for media3-common's Format (an AAR): the description of a track's media format, with the
// members ChunkExtractor calls under their obfuscated names: OooOOO (sample MIME type), OooOO0
// (codecs), OooOOO0 (container MIME type), OooO00o() (a builder from this format) and
// OooOOO0(Format) (this format with what it lacks taken from the manifest's format).
package androidx.media3.common;

public final class Format {
    public final String OooOOO;

    public final String OooOO0;

    public final String OooOOO0;

    public final int cueReplacementBehavior;

    public final long subsampleOffsetUs;

    private Format(Builder builder) {
        OooOOO = builder.sampleMimeType;
        OooOO0 = builder.codecs;
        OooOOO0 = builder.containerMimeType;
        cueReplacementBehavior = builder.cueReplacementBehavior;
        subsampleOffsetUs = builder.subsampleOffsetUs;
    }

    public Builder OooO00o() {
        return new Builder(this);
    }

    public Format OooOOO0(Format manifestFormat) {
        Builder builder = OooO00o();
        if (builder.sampleMimeType == null) {
            builder.sampleMimeType = manifestFormat.OooOOO;
        }
        if (builder.codecs == null) {
            builder.codecs = manifestFormat.OooOO0;
        }
        if (builder.containerMimeType == null) {
            builder.containerMimeType = manifestFormat.OooOOO0;
        }
        return builder.Oooo0OO();
    }

    /** Builds a Format: o00Ooo sets the sample MIME type, OoooO0O the cue replacement behaviour,
     * Oooo0oo the codecs, o00oO0o the subsample offset; Oooo0OO builds. */
    public static final class Builder {
        private String sampleMimeType;

        private String codecs;

        private String containerMimeType;

        private int cueReplacementBehavior;

        private long subsampleOffsetUs;

        public Builder() {
        }

        private Builder(Format format) {
            sampleMimeType = format.OooOOO;
            codecs = format.OooOO0;
            containerMimeType = format.OooOOO0;
            cueReplacementBehavior = format.cueReplacementBehavior;
            subsampleOffsetUs = format.subsampleOffsetUs;
        }

        public Builder o00Ooo(String sampleMimeType) {
            this.sampleMimeType = sampleMimeType;
            return this;
        }

        public Builder OoooO0O(int cueReplacementBehavior) {
            this.cueReplacementBehavior = cueReplacementBehavior;
            return this;
        }

        public Builder Oooo0oo(String codecs) {
            this.codecs = codecs;
            return this;
        }

        public Builder o00oO0o(long subsampleOffsetUs) {
            this.subsampleOffsetUs = subsampleOffsetUs;
            return this;
        }

        public Format Oooo0OO() {
            return new Format(this);
        }
    }
}
