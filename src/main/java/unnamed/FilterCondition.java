/*
 * Holds the duration and size limits used to filter media rows and turns them into SQL selection
 * fragments with matching argument arrays. Each where method uses ? placeholders, and its args
 * method yields strings in the same order, so the two must be passed to a query together. The
 * constraint objects are plain mutable holders filled through the setters. They must be set before
 * any where or args method runs, because the getters return the fields as they are and a null
 * constraint throws NullPointerException.
 */
package unnamed;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import androidx.annotation.NonNull;
import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.Collection;

/*
筛选选项
 */
@SourceDebugExtension("SMAP\nCommonFilterOption.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CommonFilterOption.kt\ncom/fluttercandies/photo_manager/core/entity/filter/FilterCond\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n+ 4 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,247:1\n1557#2:248\n1628#2,3:249\n37#3:252\n36#3,3:253\n37#3:260\n36#3,3:261\n11158#4:256\n11493#4,3:257\n*S KotlinDebug\n*F\n+ 1 CommonFilterOption.kt\ncom/fluttercandies/photo_manager/core/entity/filter/FilterCond\n*L\n197#1:248\n197#1:249,3\n199#1:252\n199#1:253,3\n213#1:260\n213#1:261,3\n213#1:256\n213#1:257,3\n*E\n")
public final class FilterCondition {

    /**
     * Column names that match the literals in the where strings below.
     */
    @SuppressLint({"InlinedApi"})
    @NonNull
    public static final String DURATION = "duration";

    @NonNull
    public static final String WIDTH = "width";
    @NonNull
    public static final String HEIGHT = "height";

    /**
     * Null until setDurationConstraint is called; getDurationWhere and getDurationArgs read it.
     */
    public DurationConstraint durationConstraint;
    /**
     * Separate from SizeConstraint.ignoreSize; getSizeWhere and getSizeArgs read neither flag and
     * always bind all four bounds.
     */
    public boolean isIgnoreSize;
    public SizeConstraint sizeConstraint;

    @NonNull
    public final String getDurationWhere() {
        // When emptyDuration is set, rows with a NULL duration also match; both variants keep
        // exactly two placeholders, so getDurationArgs fits either one.
        if (getDurationConstraint().isEmptyDuration()) {
            return "( duration IS NULL OR ( duration >=? AND duration <=?" + " ) )";
        } else {
            return "duration >=? AND duration <=?";
        }
    }

    @NonNull
    public final String getSizeWhere() {
        // Bounds are inclusive; the placeholder order is min width, max width, min height, max
        // height, as getSizeArgs produces them.
        return "width >= ? AND width <= ? AND height >= ? AND height <=?";
    }

    @NonNull
    public final String[] getSizeArgs() {
        // Boxes the four bounds in placeholder order; for example, widths 100 to 1920 and heights
        // 0 to 1080 become "100", "1920", "0", "1080".
        Iterable<?> items = (Iterable<?>) ArraysKt.asList(new Integer[]{getSizeConstraint().getMinWidth(), getSizeConstraint().getMaxWidth(), getSizeConstraint().getMinHeight(), getSizeConstraint().getMaxHeight()});
        // Capacity comes from the list size, 4 here, with 10 used only as a fallback for
        // non-collections.
        Collection<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Object item : items) {
            arrayList.add(String.valueOf(((int) item)));
        }
        return arrayList.toArray(new String[0]);
    }

    @NonNull
    public final String[] getDurationArgs() {
        // Min then max, matching the two placeholders of either duration clause.
        return new String[]{String.valueOf(getDurationConstraint().getMinDuration()), String.valueOf(getDurationConstraint().getMaxDuration())};
    }

    @NonNull
    public final DurationConstraint getDurationConstraint() {
        return durationConstraint;
    }

    public final void setDurationConstraint(@NonNull DurationConstraint durationConstraint) {
        this.durationConstraint = durationConstraint;
    }

    public final boolean isIgnoreSize() {
        return isIgnoreSize;
    }

    public final void setIgnoreSize(boolean z) {
        isIgnoreSize = z;
    }

    @NonNull
    public final SizeConstraint getSizeConstraint() {
        return sizeConstraint;
    }

    public final void setSizeConstraint(@NonNull SizeConstraint sizeConstraint) {
        this.sizeConstraint = sizeConstraint;
    }

    @NonNull
    public static final Companion Companion = new Companion(null);

    public final static class Companion {
        public Companion() {
        }

        /**
         * Takes an unused marker and delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Duration bounds compared inclusively against the duration column; emptyDuration widens the
     * match to NULL durations.
     */
    public final static class DurationConstraint {
        /**
         * 是否为空持续时间（包括 duration IS NULL）。
         */
        public boolean emptyDuration;
        /**
         * 最大持续时间
         */
        public long maxDuration;
        /**
         * 最小持续时间
         */
        public long minDuration;

        public final boolean isEmptyDuration() {
            return emptyDuration;
        }

        public final void setEmptyDuration(boolean z) {
            emptyDuration = z;
        }

        public final long getMaxDuration() {
            return maxDuration;
        }

        public final void setMaxDuration(long j) {
            maxDuration = j;
        }

        public final long getMinDuration() {
            return minDuration;
        }

        public final void setMinDuration(long j) {
            minDuration = j;
        }
    }

    /**
     * Inclusive width and height limits that getSizeArgs feeds to the placeholders of
     * getSizeWhere.
     */
    public final static class SizeConstraint {
        /**
         * 最大高度
         */
        public int maxHeight;
        /**
         * 最大宽度
         */
        public int maxWidth;
        /**
         * 最小高度
         */
        public int minHeight;

        /**
         * 最小宽度
         */
        public int minWidth;
        public boolean ignoreSize;

        public final int getMaxHeight() {
            return maxHeight;
        }

        public final void setMaxHeight(int i) {
            maxHeight = i;
        }

        public final int getMaxWidth() {
            return maxWidth;
        }

        public final void setMaxWidth(int i) {
            maxWidth = i;
        }

        public final int getMinHeight() {
            return minHeight;
        }

        public final void setMinHeight(int i) {
            minHeight = i;
        }

        public final int getMinWidth() {
            return minWidth;
        }

        public final void setMinWidth(int i) {
            minWidth = i;
        }

        public final boolean isIgnoreSize() {
            return ignoreSize;
        }

        public final void setIgnoreSize(boolean z) {
            ignoreSize = z;
        }
    }



}
