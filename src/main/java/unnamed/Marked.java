package unnamed;

/**
 * Declares no members; it serves only to tag what it is written on.
 */
@Annotated
public @interface Marked {}
