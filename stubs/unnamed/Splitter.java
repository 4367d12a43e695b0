// Stand-in for the splitting library's splitter settings that its iterator reads: the trimmer and
// whether empty pieces are dropped.
package unnamed;

import com.google.common.base.CharMatcher;

public final class Splitter {
    private final CharMatcher trimmer;
    private final boolean omitEmptyStrings;

    public Splitter(CharMatcher trimmer, boolean omitEmptyStrings) {
        this.trimmer = trimmer;
        this.omitEmptyStrings = omitEmptyStrings;
    }

    public static CharMatcher getTrimmer(Splitter splitter) {
        return splitter.trimmer;
    }

    public static boolean isOmittingEmptyStrings(Splitter splitter) {
        return splitter.omitEmptyStrings;
    }
}
