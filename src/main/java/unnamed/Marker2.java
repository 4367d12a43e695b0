package unnamed;

/**
 * Has no members; only its presence on a type carries meaning.
 */
@MarkerAnnotation
public interface Marker2 {
}
