/*
 * Wraps an Extractor and routes each track it reports into a BundledTrackOutput, which forwards
 * calls either to an output from the current TrackOutputProvider or to its own discarding output.
 * init must run before reading: the first call initializes the extractor with this object as its
 * output and may seek to the start time, and later calls always seek and rebind every existing
 * wrapper. New track ids are accepted only until endTracks fixes sampleFormats. The nested factory
 * chooses the extractor from the representation's container MIME type and the subtitle settings.
 */
package unnamed;

import androidx.media3.common.util.UnstableApi;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.media3.common.Format;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

@UnstableApi
/**
 * Extracts samples and track {@link Format Formats} from chunks.
 */
public final class ChunkExtractor implements ExtractorOutput, ChunkExtractorBase {

  /** Provides instances of {@link ChunkExtractor}. */
  public static final TrackOutputFactory FACTORY = new TrackOutputFactory();

  public final Extractor extractor;
  public final int trackType;
  public final Format muxedCaptionFormat;
  /**
   * Keyed by the id passed to track(); holds one wrapper per id, created on the first request for
   * that id.
   */
  public final SparseArray<BundledTrackOutput> trackOutputs;

  /**
   * Holds the endTimeUs from the latest init, so a wrapper created later in track() binds with the
   * same end time as the existing ones.
   */
  public long timeOffsetUs;

  public boolean initialized;
  /**
   * Null until endTracks runs; once it is set, track() fails for any id it has not seen before.
   */
  public Format[] sampleFormats;
  public SeekMap seekMap;

  /**
   * When null, every wrapper binds to its discarding output.
   */
  @Nullable public ChunkExtractorBase.TrackOutputProvider trackOutputProvider;

  public ChunkExtractor(Extractor extractor, int trackType, Format muxedCaptionFormat) {
    this.extractor = extractor;
    this.trackType = trackType;
    this.muxedCaptionFormat = muxedCaptionFormat;
    trackOutputs = new SparseArray<>();
  }

  @Override
  public boolean sniff(ExtractorInput input) throws IOException {
    // Reads once using the shared static positionHolder; a result of 1 fails the state check, and
    // only a result of 0 counts as a match.
    int result = extractor.read(input, positionHolder);
    Assertions.checkState(result != 1);
    return result == 0;
  }

  @Override
  /**
   * Initializes the {@link ChunkExtractor}, providing a fixed {@link
   * ChunkExtractorBase.TrackOutputProvider} for track outputs.
   *
   * @param trackOutputProvider The provider for track outputs.
   * @param startTimeUs The start position in microseconds.
   * @param endTimeUs The end position in microseconds.
   */
  
  public void init(
      @Nullable ChunkExtractorBase.TrackOutputProvider trackOutputProvider,
      long startTimeUs,
      long endTimeUs) {
    this.trackOutputProvider = trackOutputProvider;
    // Stored before the extractor is initialized or seeked, so any wrapper created from track()
    // after this point gets this end time.
    timeOffsetUs = endTimeUs;
    if (!initialized) {
      extractor.init(this);
      // On the first init a seek happens only when startTimeUs is not the sentinel
      // -9223372036854775807L.
      if (startTimeUs != -9223372036854775807L) {
        extractor.seek(0, startTimeUs);
      }
      initialized = true;
    } else {
      // On a later init the seek always happens, with the sentinel mapped to 0, and each wrapper
      // is rebound so it picks up the new provider and end time and replays its last format.
      extractor.seek(0, startTimeUs == -9223372036854775807L ? 0 : startTimeUs);
      for (int i = 0; i < trackOutputs.size(); i++) {
        trackOutputs.valueAt(i).bind(trackOutputProvider, endTimeUs);
      }
    }
  }

  @Override
  public void seekMap(SeekMap seekMap) {
    this.seekMap = seekMap;
  }

  @Override
  public void endTracks() {
    // Fills the array in SparseArray index order, which is ascending track id; checkStateNotNull
    // throws if any track has not yet received a format.
    Format[] sampleFormats = new Format[trackOutputs.size()];
    for (int i = 0; i < trackOutputs.size(); i++) {
      sampleFormats[i] = Assertions.checkStateNotNull(trackOutputs.valueAt(i).adjustedFormat);
    }
    this.sampleFormats = sampleFormats;
  }

  @Override
  @Nullable
  public ChunkIndex getChunkIndex() {
    // Returns null both before any seek map arrives and when the seek map is not a ChunkIndex.
    return seekMap instanceof ChunkIndex ? (ChunkIndex) seekMap : null;
  }

  @Override
  @Nullable
  public Format[] getSampleFormats() {
    return sampleFormats;
  }

  @Override
  public void release() {
    extractor.release();
  }

  // ExtractorOutput implementation.

  @Override
  public TrackOutput track(int id, int type) {
    BundledTrackOutput trackOutput = trackOutputs.get(id);
    if (trackOutput == null) {
      // A new id after endTracks breaks this check, because sampleFormats would no longer match
      // the set of tracks.
      Assertions.checkState(sampleFormats == null);
      // Only a track whose type equals the constructor's trackType gets the manifest format merged
      // into its formats.
      Format muxedCaptionFormat =
          type == trackType
              ? this.muxedCaptionFormat
              : null;
      trackOutput = new BundledTrackOutput(id, type, muxedCaptionFormat);
      trackOutput.bind(trackOutputProvider, timeOffsetUs);
      trackOutputs.put(id, trackOutput);
    }
    return trackOutput;
  }

  /**
   * Both adjustFormat and createExtractor read parseSubtitles (false by default) and
   * subtitleParserFactory, so both should be set before either is used.
   */
  public static final class TrackOutputFactory implements ChunkExtractorBase.Factory {

    public boolean parseSubtitles;
    public SubtitleParsing.Factory subtitleParserFactory;

    /**
     * Creates an instance with the default subtitle parser factory and subtitle parsing disabled.
     */
    public TrackOutputFactory() {
      subtitleParserFactory = new DefaultSubtitleParserFactory();
    }

    /**
     * For example, sampleMimeType "text/vtt" with codecs "wvtt" gives codecs "text/vtt wvtt", and
     * with null codecs it gives "text/vtt".
     */
    @Override
    public Format adjustFormat(Format format) {
      // Changes the format only when subtitle parsing is on and the factory supports it. The
      // codecs string joins sampleMimeType and, when non-null, codecs with a space.
      return parseSubtitles && subtitleParserFactory.supportsFormat(format)
          ? format
              .buildUpon()
              .setSampleMimeType("application/x-media3-cues")
              .setCueReplacementBehavior(subtitleParserFactory.getCueReplacementBehavior(format))
              .setCodecs(format.sampleMimeType + (format.codecs != null ? " " + format.codecs : ""))
              .setSubsampleOffsetUs(Long.MAX_VALUE)
              .build()
          : format;
    }

    @Nullable
    @Override
    public ChunkExtractorBase createExtractor(
        int trackType,
        Format representationFormat,
        boolean enableEventMessageTrack,
        List<Format> closedCaptionFormats,
        @Nullable TrackOutput playerEmsgTrackOutput,
        SessionIdentity playerId) {
      String mimeType = representationFormat.containerMimeType;
      // WebVTT containers get no extractor at all unless parseSubtitles is set; when it is, the
      // representation format also becomes the muxed caption format.
      if (MimeTypes.isWebVtt(mimeType)) {
        if (parseSubtitles) {
          return new ChunkExtractor(
              new TextSubtitleExtractor(
                  subtitleParserFactory.create(representationFormat),
                  representationFormat),
              trackType,
              representationFormat);
        } else {
          return null;
        }
      }
      Extractor extractor;
      if (MimeTypes.isMp4Like(mimeType)) {
        // The flag passed here is 1 when parseSubtitles is set and 3 otherwise.
        extractor =
            new ContainerExtractor(
                subtitleParserFactory, parseSubtitles ? 1 : 3);
      } else if (Objects.equals(mimeType, "image/jpeg")) {
        extractor = new JpegExtractor(1);
      } else if (Objects.equals(mimeType, "image/png")) {
        extractor = new PngExtractor();
      } else {
        // Any MIME type not matched above falls through to this branch; for example, an event
        // message track with parsing off gives flags 4 | 0x20 = 0x24.
        int fragmentedMp4Flags =
            enableEventMessageTrack ? 4 : 0;
        fragmentedMp4Flags |=
            parseSubtitles ? 0 : 0x20;
        extractor =
            new TsExtractor(
                subtitleParserFactory,
                fragmentedMp4Flags,
                null,
                null,
                closedCaptionFormats,
                playerEmsgTrackOutput);
      }
      // Only extractors that unwrap to neither TsExtractor nor ContainerExtractor are wrapped for
      // subtitle decoding, and only when parsing is on.
      if (parseSubtitles
          && !MimeTypes.isWebVtt(mimeType)
          && !(extractor.unwrap() instanceof TsExtractor)
          && !(extractor.unwrap() instanceof ContainerExtractor)) {
        extractor = new SubtitleDecodingExtractor(extractor, subtitleParserFactory);
      }
      return new ChunkExtractor(extractor, trackType, representationFormat);
    }

    @CanIgnoreReturnValue
    @Override
    public TrackOutputFactory setSubtitleParserFactory(
        SubtitleParsing.Factory subtitleParserFactory) {
      // A null factory is rejected here rather than failing later in adjustFormat or
      // createExtractor.
      this.subtitleParserFactory = Assertions.checkNotNull(subtitleParserFactory);
      return this;
    }

    @CanIgnoreReturnValue
    @Override
    public TrackOutputFactory setParseSubtitles(boolean parseSubtitles) {
      this.parseSubtitles = parseSubtitles;
      return this;
    }

  }

  /**
   * Shared by the sniff calls of every ChunkExtractor instance.
   */
  public static final PositionHolder positionHolder = new PositionHolder();

  /** A track output whose method implementations can be enabled and disabled. */
  public static final class BundledTrackOutput implements TrackOutput {

    public final int id;
    public final int type;
    @Nullable public final Format muxedCaptionFormat;
    public final DiscardingTrackOutput dummyOutput;

    /**
     * Null until bind runs; every forwarding method casts it to non-null, so bind must come first.
     */
    public TrackOutput currentOutput;
    public long endTimeUs;
    /**
     * The last format after the manifest merge; bind replays it to a new output and endTracks
     * reads it.
     */
    public Format adjustedFormat;

    /**
     * Creates an instance to which we can delegate method calls.
     *
     * @param id The track ID.
     * @param type The track type.
     */
    public BundledTrackOutput(int id, int type, @Nullable Format muxedCaptionFormat) {
      this.id = id;
      this.type = type;
      this.muxedCaptionFormat = muxedCaptionFormat;
      dummyOutput = new DiscardingTrackOutput();
    }

    @Override
    public void sampleMetadata(
        long timeUs,
        int flags,
        int size,
        int offset,
        @Nullable TrackOutput.CryptoData cryptoData) {
      // Once a sample at or after endTimeUs arrives, this sample and all later ones go to the
      // discarding output until the next bind; for example, with endTimeUs 10_000_000, a sample at
      // 9_999_000 is forwarded but one at 10_000_000 is dropped.
      if (endTimeUs != -9223372036854775807L && timeUs >= endTimeUs) {
        currentOutput = dummyOutput;
      }
      Util.castNonNull(currentOutput)
          .sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }

    @Override
    public void sampleData(ParsableByteArray data, int length, int sampleDataPart) {
      // The sampleDataPart argument is not passed on to the current output.
      Util.castNonNull(currentOutput)
          .sampleData(data, length);
    }

    @Override
    public void format(Format format) {
      // When a muxed caption format was given, the manifest information is merged into every
      // format before it is stored and forwarded.
      adjustedFormat = muxedCaptionFormat != null ? format.withManifestFormatInfo(muxedCaptionFormat) : format;
      Util.castNonNull(currentOutput).format(adjustedFormat);
    }

    @Override
    public int sampleData(DataReader dataReader, int length, boolean readEof, int sampleDataPart)
        throws IOException {
      return Util.castNonNull(currentOutput)
          .sampleData(
              dataReader, length, readEof);
    }

    /**
     * Binds the instance to the provided {@link ChunkExtractorBase.TrackOutputProvider} and {@code
     * endTimeUs}.
     *
     * @param trackOutputProvider The {@link ChunkExtractorBase.TrackOutputProvider}.
     * @param endTimeUs The end time in microseconds.
     */
    public void bind(@Nullable ChunkExtractorBase.TrackOutputProvider trackOutputProvider, long endTimeUs) {
      // A null provider leaves endTimeUs unchanged and replays no format.
      if (trackOutputProvider == null) {
        currentOutput = dummyOutput;
        return;
      }
      this.endTimeUs = endTimeUs;
      currentOutput = trackOutputProvider.track(id, type);
      // Replays the known format so a new output learns it before any further samples.
      if (adjustedFormat != null) {
        currentOutput.format(adjustedFormat);
      }
    }
  }
}
