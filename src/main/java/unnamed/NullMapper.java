/*
 * Casts its input to Map, so a non-Map input throws. Otherwise it returns a success holding null.
 */
package unnamed;

import java.util.Map;

public final class NullMapper implements Mapper {
    public static final NullMapper INSTANCE = new NullMapper();

    @Override
    public final Result apply(Object object) {
        Map map = (Map) object;
        return Results.success(null);
    }
}
