/*
 * Pairs a string tag with an optional holder of a platform LogSessionId, plus a fresh token for
 * each instance. The tag-only constructor is allowed only below API 31, and the holder form is
 * used from 31 on. NO_SESSION picks the matching form when the class loads.
 */
package unnamed;

import androidx.media3.common.util.UnstableApi;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import android.media.metrics.LogSessionId;

import java.util.Objects;

@UnstableApi
public final class SessionIdentity {
    public final String tag;
    @Nullable
    public final SessionIdHolder sessionId;
    @Nullable
    public final Object identityToken;
    public static final SessionIdentity NO_SESSION;

    static {
        // The tag-only constructor checks SDK_INT < 31, so API 31 and later use the holder form
        // with LOG_SESSION_ID_NONE.
        NO_SESSION = (Util.SDK_INT < 31) ? new SessionIdentity("") : new SessionIdentity(SessionIdHolder.NONE, "");
    }

    @RequiresApi(31)
    public LogSessionId getLogSessionId() {
        // Fails when sessionId is null, which holds for every instance built by the tag-only
        // constructor.
        return Assertions.checkNotNull(this.sessionId).logSessionId;
    }

    @RequiresApi(31)
    public static final class SessionIdHolder {
        public final LogSessionId logSessionId;
        public static final SessionIdHolder NONE = new SessionIdHolder(LogSessionId.LOG_SESSION_ID_NONE);

        public SessionIdHolder(LogSessionId logSessionId) {
            this.logSessionId = logSessionId;
        }
    }

    public SessionIdentity(String tag) {
        Assertions.checkState(Util.SDK_INT < 31);
        this.tag = tag;
        this.sessionId = null;
        this.identityToken = new Object();
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;

        if (!(o instanceof SessionIdentity)) return false;
        SessionIdentity that = (SessionIdentity) o;

        // Every constructor sets identityToken to a new Object, so two separately built instances
        // never compare equal even with the same tag and session id; equality is identity.
        return Objects.equals(this.tag, that.tag)
                && Objects.equals(this.sessionId, that.sessionId)
                && Objects.equals(this.identityToken, that.identityToken);
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.tag, this.sessionId, this.identityToken});
    }

    @RequiresApi(31)
    public SessionIdentity(LogSessionId logSessionId, String tag) {
        this(new SessionIdHolder(logSessionId), tag);
    }

    public SessionIdentity(SessionIdHolder sessionId, String tag) {
        this.sessionId = sessionId;
        this.tag = tag;
        this.identityToken = new Object();
    }
}
