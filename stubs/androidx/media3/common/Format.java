// Stand-in for media3-common's Format (an AAR): the description of a track's media format, with the
// members ChunkExtractor calls: the MIME types and codecs, a builder from this format (buildUpon) and
// this format with what it lacks taken from the manifest's format (withManifestFormatInfo).
package androidx.media3.common;

public final class Format {
    public final String sampleMimeType;

    public final String codecs;

    public final String containerMimeType;

    public final int cueReplacementBehavior;

    public final long subsampleOffsetUs;

    private Format(Builder builder) {
        sampleMimeType = builder.sampleMimeType;
        codecs = builder.codecs;
        containerMimeType = builder.containerMimeType;
        cueReplacementBehavior = builder.cueReplacementBehavior;
        subsampleOffsetUs = builder.subsampleOffsetUs;
    }

    public Builder buildUpon() {
        return new Builder(this);
    }

    /**
     * Here only a null sample MIME type, codecs or container MIME type is filled, each copied as
     * is from the manifest format; media3's version also carries over the id, label, bitrates and
     * other fields, and takes from the manifest only the codecs of this track's type.
     */
    public Format withManifestFormatInfo(Format manifestFormat) {
        Builder builder = buildUpon();
        if (builder.sampleMimeType == null) {
            builder.sampleMimeType = manifestFormat.sampleMimeType;
        }
        if (builder.codecs == null) {
            builder.codecs = manifestFormat.codecs;
        }
        if (builder.containerMimeType == null) {
            builder.containerMimeType = manifestFormat.containerMimeType;
        }
        return builder.build();
    }

    /** Builds a Format. */
    public static final class Builder {
        private String sampleMimeType;

        private String codecs;

        private String containerMimeType;

        private int cueReplacementBehavior;

        private long subsampleOffsetUs;

        public Builder() {
        }

        private Builder(Format format) {
            sampleMimeType = format.sampleMimeType;
            codecs = format.codecs;
            containerMimeType = format.containerMimeType;
            cueReplacementBehavior = format.cueReplacementBehavior;
            subsampleOffsetUs = format.subsampleOffsetUs;
        }

        public Builder setSampleMimeType(String sampleMimeType) {
            this.sampleMimeType = sampleMimeType;
            return this;
        }

        public Builder setCueReplacementBehavior(int cueReplacementBehavior) {
            this.cueReplacementBehavior = cueReplacementBehavior;
            return this;
        }

        public Builder setCodecs(String codecs) {
            this.codecs = codecs;
            return this;
        }

        public Builder setSubsampleOffsetUs(long subsampleOffsetUs) {
            this.subsampleOffsetUs = subsampleOffsetUs;
            return this;
        }

        public Format build() {
            return new Format(this);
        }
    }
}
