/*
 * Declares no members; it only carries the Annotated annotation.
 */
package unnamed;

@Annotated
public interface Tagged {}
