// Stand-in for media3's RTP payload format: the track format, the RTP clock rate and the SDP fmtp parameters.
package unnamed;

import androidx.media3.common.Format;
import java.util.Map;

public final class RtpPayloadFormat {
    public final Format format;
    public final int clockRate;
    public final Map<String, String> fmtpParameters;

    public RtpPayloadFormat(Format format, int clockRate, Map<String, String> fmtpParameters) {
        this.format = format;
        this.clockRate = clockRate;
        this.fmtpParameters = fmtpParameters;
    }
}
