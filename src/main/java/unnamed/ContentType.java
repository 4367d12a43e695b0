/*
 * Parses media type strings such as "text/plain; charset=utf-8" into a lowercased type and subtype
 * plus a flat array of parameter names and values, keeping the input unchanged as mediaType.
 * Companion.get matches type/subtype at index 0 with one regex, then reads parameters one after
 * another with a second, and throws IllegalArgumentException on anything it cannot match; parse
 * turns that failure into null. The static get and parse forward to the Companion singleton.
 * Equality, hashing and toString use only the raw string, so "Text/Plain" and "text/plain" differ
 * although their type fields match.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;
import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.JvmName;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

public final class ContentType {

    /**
     * Allowed token characters; the same class is written out inline in both regexes below, so a
     * change here alone changes neither.
     */
    @NonNull
    public static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    @NonNull
    public static final String QUOTED = "\"([^\"]*)\"";
    @NonNull
    public static final Companion Companion = new Companion(null);
    /**
     * Two tokens around a slash; matched with matchAt at index 0, so the type must start the
     * string, while text after the subtype is left for the parameter loop.
     */
    @NonNull
    public static final Regex TYPE_SUBTYPE = new Regex("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
    /**
     * A semicolon and optional whitespace, then an optional name=value where the value is a token
     * (group 2) or a double-quoted string (group 3, quotes excluded); because name=value is
     * optional, a bare ";" also matches.
     */
    @NonNull
    public static final Regex PARAMETER = new Regex(";\\s*(?:([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)=(?:([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)|\"([^\"]*)\"))?");
    /**
     * The exact input string, with its original case and all parameters.
     */
    @NonNull
    public final String mediaType;
    @NonNull
    public final String type;
    @NonNull
    public final String subtype;
    /**
     * Even indexes hold names as written, odd indexes their values, so get always builds an array
     * of even length.
     */
    @NonNull
    public final String[] parameterNamesAndValues;

    public ContentType(@NonNull final String mediaType, @NonNull final String type, @NonNull final String subtype, @NonNull final String[] parameterNamesAndValues) {
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(subtype, "subtype");
        Intrinsics.checkNotNullParameter(parameterNamesAndValues, "parameterNamesAndValues");
        this.mediaType = mediaType;
        this.type = type;
        this.subtype = subtype;
        this.parameterNamesAndValues = parameterNamesAndValues;
    }

    public static final Regex getParameterPattern() {
        return PARAMETER;
    }

    public static final Regex getTypeSubtypePattern() {
        return TYPE_SUBTYPE;
    }

    /**
     * Bit 1 of mask marks the argument as omitted and swaps in null, so charset() yields null when
     * there is no usable charset parameter.
     */
    public static Charset charset$default(final ContentType contentType, final Charset charset, final int mask, final Object unused) {
        return contentType.charset((mask & 1) != 0 ? null : charset);
    }

    @JvmStatic
    @NonNull
    @JvmName(name = "get")
    public static final ContentType get(@NonNull final String s) {
        return Companion.get(s);
    }

    @JvmStatic
    @JvmName(name = "parse")
    @Nullable
    public static final ContentType parse(@NonNull final String s) {
        return Companion.parse(s);
    }

    @NonNull
    public final String getMediaType() {
        return this.mediaType;
    }

    @kotlin.Deprecated(level = DeprecationLevel.ERROR, message = "moved to val", replaceWith = @ReplaceWith(expression = "subtype", imports = {}))
    @NonNull
    @JvmName(name = "-deprecated_subtype")
    public final String getDeprecatedSubtype() {
        return this.subtype;
    }

    @kotlin.Deprecated(level = DeprecationLevel.ERROR, message = "moved to val", replaceWith = @ReplaceWith(expression = "type", imports = {}))
    @NonNull
    @JvmName(name = "-deprecated_type")
    public final String getDeprecatedType() {
        return this.type;
    }

    @JvmOverloads
    @Nullable
    public final Charset charset(@Nullable Charset defaultValue) {
        String s = parameter("charset");
        if (s != null) {
            // Charset.forName throws IllegalCharsetNameException or UnsupportedCharsetException,
            // both IllegalArgumentException subclasses, so "charset=utf-8" gives UTF-8 while
            // "charset=???" returns defaultValue.
            try {
                defaultValue = Charset.forName(s);
            } catch (IllegalArgumentException e) {
                // unknown or malformed charset name: keep the default
            }
        }
        return defaultValue;
    }

    @JvmOverloads
    @Nullable
    public final Charset charset() {
        return charset$default(this, null, 1, null);
    }

    // Names and values alternate in parameterNamesAndValues; the name match ignores case.
    @Nullable
    public final String parameter(@NonNull final String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        int last = this.parameterNamesAndValues.length - 1;
        int i = 0;
        // The last even index not above last: length 4 gives 2, and an empty array gives a
        // negative value, so no loop runs and null is returned.
        int lastName = ProgressionUtilKt.getProgressionLastElement(0, last, 2);
        if (lastName >= 0) {
            // Stops at the first name equal ignoring case, so with duplicate names the earliest
            // value wins; ["charset","utf-8"] looked up as "CHARSET" returns "utf-8".
            for (; !kotlin.text.StringsKt.equals(this.parameterNamesAndValues[i], name, true); i += 2) {
                if (i == lastName) {
                    return null;
                }
            }
            return this.parameterNamesAndValues[i + 1];
        }
        return null;
    }

    @NonNull
    @JvmName(name = "subtype")
    public final String getSubtype() {
        return this.subtype;
    }

    @NonNull
    @JvmName(name = "type")
    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        // Compares raw strings only, so a difference in parameter order or spacing makes two types
        // with the same meaning unequal.
        return o instanceof ContentType && Intrinsics.areEqual(((ContentType) o).mediaType, this.mediaType);
    }

    @Override
    public int hashCode() {
        return this.mediaType.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return this.mediaType;
    }

    @SourceDebugExtension("SMAP\nMediaType.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MediaType.kt\nokhttp3/MediaType$Companion\n+ 2 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n*L\n1#1,183:1\n37#2,2:184\n*S KotlinDebug\n*F\n+ 1 MediaType.kt\nokhttp3/MediaType$Companion\n*L\n145#1:184,2\n*E\n")
    public static final class Companion {
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Delegates to get; the ERROR deprecation level makes Kotlin source calls fail to compile.
         */
        @kotlin.Deprecated(level = DeprecationLevel.ERROR, message = "moved to extension function", replaceWith = @ReplaceWith(expression = "mediaType.toMediaType()", imports = {"okhttp3.MediaType.Companion.toMediaType"}))
        @NonNull
        @JvmName(name = "-deprecated_get")
        public final ContentType getDeprecated(@NonNull final String mediaType) {
            Intrinsics.checkNotNullParameter(mediaType, "mediaType");
            return get(mediaType);
        }

        @kotlin.Deprecated(level = DeprecationLevel.ERROR, message = "moved to extension function", replaceWith = @ReplaceWith(expression = "mediaType.toMediaTypeOrNull()", imports = {"okhttp3.MediaType.Companion.toMediaTypeOrNull"}))
        @JvmName(name = "-deprecated_parse")
        @Nullable
        public final ContentType parseDeprecated(@NonNull final String mediaType) {
            Intrinsics.checkNotNullParameter(mediaType, "mediaType");
            return parse(mediaType);
        }

        @JvmStatic
        @NonNull
        @JvmName(name = "get")
        public final ContentType get(@NonNull final String s) {
            Intrinsics.checkNotNullParameter(s, "<this>");
            // Anchored at 0, so leading whitespace or a missing slash ends in the exception below.
            MatchResult typeSubtype = ContentType.getTypeSubtypePattern().matchAt(s, 0);
            if (typeSubtype == null) {
                throw new IllegalArgumentException("No subtype found for: \"" + s + "\"");
            }
            String typeGroup = (String) typeSubtype.getGroupValues().get(1);
            Locale locale = Locale.ROOT;
            String type = typeGroup.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(type, "toLowerCase(...)");
            String subtype = ((String) typeSubtype.getGroupValues().get(2)).toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(subtype, "toLowerCase(...)");
            Collection parameterNamesAndValues = new ArrayList<>();
            // end is the index of the last matched character, and each pass scans from end + 1;
            // for "text/plain; charset=utf-8" type/subtype ends at 9, the parameter spans 10 to
            // 24, and start then reaches 25, the length, which returns.
            int end = typeSubtype.getRange().getLast();
            int start;
            while (true) {
                start = end + 1;
                if (start >= s.length()) {
                    return new ContentType(s, type, subtype, (String[]) parameterNamesAndValues.toArray(new String[0]));
                }
                MatchResult parameter = ContentType.getParameterPattern().matchAt(s, start);
                if (parameter == null) {
                    // Text that does not begin a parameter, such as a trailing " junk", leaves the
                    // loop for the error below.
                    break;
                }
                MatchGroup nameGroup = parameter.getGroups().get(1);
                String name;
                if (nameGroup != null) {
                    name = nameGroup.getValue();
                } else {
                    name = null;
                }
                // A bare ";" or "; " carries no name and is skipped, so "text/plain; " parses with
                // no parameters.
                if (name == null) {
                    end = parameter.getRange().getLast();
                    continue;
                }
                MatchGroup tokenGroup = parameter.getGroups().get(2);
                String value;
                if (tokenGroup != null) {
                    value = tokenGroup.getValue();
                } else {
                    value = null;
                }
                if (value == null) {
                    MatchGroup quotedGroup = parameter.getGroups().get(3);
                    // The token alternative failed, so the quoted one matched and group 3 is
                    // present; an empty quoted value gives an empty string.
                    Intrinsics.checkNotNull(quotedGroup);
                    value = quotedGroup.getValue();
                } else if (StringsKt.startsWith$default(value, '\'', false, 2, null) && StringsKt.endsWith$default(value, '\'', false, 2, null)
                        && value.length() > 2) {
                    // Token values wrapped in single quotes lose them when longer than two
                    // characters: 'utf-8' becomes utf-8, while '' stays as it is.
                    value = value.substring(1, value.length() - 1);
                    Intrinsics.checkNotNullExpressionValue(value, "substring(...)");
                }
                parameterNamesAndValues.add(name);
                parameterNamesAndValues.add(value);
                end = parameter.getRange().getLast();
            }
            // start is where the failed parameter scan began, so the message quotes only the
            // unparsed tail.
            String rest = s.substring(start);
            Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
            String message = "Parameter is not formatted correctly: \"" + rest + "\" for: \"" + s + "\"";
            throw new IllegalArgumentException(message.toString());
        }

        @JvmStatic
        @JvmName(name = "parse")
        @Nullable
        public final ContentType parse(@NonNull final String s) {
            Intrinsics.checkNotNullParameter(s, "<this>");
            try {
                // Any IllegalArgumentException from get, whether for a missing subtype or a
                // malformed parameter, becomes null.
                return get(s);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
    }
}
