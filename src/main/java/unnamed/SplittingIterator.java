package unnamed;

import androidx.annotation.Nullable;
import com.google.common.base.CharMatcher;
import com.google.common.collect.AbstractIterator;

/**
 * Iterator that splits a character sequence at the separators located by subclasses.
 */
public abstract class SplittingIterator extends AbstractIterator {

    public final CharMatcher trimmer;
    public final boolean omitEmptyStrings;
    public int limit;
    public int offset = 0;
    public final CharSequence toSplit;

    /**
     * limit starts at Integer.MAX_VALUE, which leaves the number of segments effectively
     * unbounded.
     */
    public SplittingIterator(Splitter splitter, CharSequence toSplit) {
        this.trimmer = Splitter.getTrimmer(splitter);
        this.omitEmptyStrings = Splitter.isOmittingEmptyStrings(splitter);
        this.limit = Integer.MAX_VALUE;
        this.toSplit = toSplit;
    }

    @Override
    @Nullable
    public final Object computeNext() {
        /*
         * The returned string will be from the end of the last match to the beginning of the
         * next one. nextStart is the start position of the returned substring, while offset is
         * the place to start looking for a separator.
         */
        int nextStart = offset;
        // An offset of -1 means the input is used up, so the loop ends and endOfData is signalled.
        while (offset != -1) {
            // --- 1. locate next separator ---
            int end;
            int start = nextStart;

            // 1.1 查找当前匹配项的起始位置
            int separatorPosition = separatorStart(offset);
            // With no separator left, the final segment runs to the end of the input.
            if (separatorPosition == -1) {
                end = toSplit.length();
                offset = -1;
            } else {
                end = separatorPosition;
                offset = separatorEnd(separatorPosition); // 1.2 查找当前匹配项的结束位置
            }
            // An empty match at the segment start would never advance. Only offset moves, so with
            // an empty pattern at 0, the next segment still begins at 0.
            if (offset == start) {
                // --- 2. handle empty pattern ---
                /*
                 * This occurs when the pattern matches an empty string. Step past it so the
                 * search makes progress, and end the split once the input is exhausted.
                 */
                offset++;
                // Allows offset to equal the length, so one more search happens at the end.
                if (offset > toSplit.length()) {
                    offset = -1;
                }
                continue;
            }
            // Trim the segment at both bounds
            while (start < end && trimmer.matches(toSplit.charAt(start))) {
                start++;
            }
            while (start < end && trimmer.matches(toSplit.charAt(end - 1))) {
                end--;
            }
            // 如果需要忽略空字符串的话
            if (omitEmptyStrings && start == end) {
                // Keep looking
                nextStart = offset;
                continue;
            }
            // 如果允许最多分割的段数
            if (limit == 1) {
                // The limit has been reached, return the rest of the sequence as is
                end = toSplit.length();
                offset = -1;
                while (end > start && trimmer.matches(toSplit.charAt(end - 1))) {
                    end--;
                }
            } else {
                limit--;
            }
            // 将该语言片段截取字符串并返回
            return toSplit.subSequence(start, end).toString();
        }
        endOfData();
        return null;
    }

    /**
     * Returns the index just past the separator that starts at separatorPosition.
     */
    public abstract int separatorEnd(int separatorPosition);

    /**
     * Returns the index of the next separator searching from start, or -1 if there is none.
     */
    public abstract int separatorStart(int start);
}
