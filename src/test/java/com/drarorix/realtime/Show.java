/*
 * Renders decoded channel values for Runner's output by recursing into lists and into map keys and
 * values. Anything that is not a string, list, map or byte array prints through String.valueOf, so
 * null prints as null and numbers print bare.
 */
package com.drarorix.realtime;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

/** Prints a channel value as JSON, with byte arrays shortened to their length. */
final class Show {
    static String value(Object value) {
        if (value instanceof byte[]) {
            // For example, a 3-byte array prints as <3 bytes>.
            return "<" + ((byte[]) value).length + " bytes>";
        }
        if (value instanceof String) {
            return JSONObject.quote((String) value);
        }
        if (value instanceof List) {
            StringBuilder out = new StringBuilder("[");
            for (Iterator<?> it = ((List<?>) value).iterator(); it.hasNext(); ) {
                out.append(value(it.next())).append(it.hasNext() ? ", " : "");
            }
            return out.append("]").toString();
        }
        if (value instanceof Map) {
            StringBuilder out = new StringBuilder("{");
            for (Iterator<? extends Map.Entry<?, ?>> it = ((Map<?, ?>) value).entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<?, ?> entry = it.next();
                // Keys also go through value, so string keys come out quoted, as in {"a": 1}.
                out.append(value(entry.getKey())).append(": ").append(value(entry.getValue())).append(it.hasNext() ? ", " : "");
            }
            return out.append("}").toString();
        }
        return String.valueOf(value);
    }
}
