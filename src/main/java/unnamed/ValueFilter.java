/*
 * Single-method predicate that decides whether a value passes, and it also redeclares equality.
 */
package unnamed;

import androidx.annotation.Nullable;

@ApiMarker
@NullnessDefaults
public interface ValueFilter<T extends Object> {
    boolean apply(@ParameterNullness T value);

    @Override
    boolean equals(@Nullable Object other);
}
