// Stand-in for a library marker annotation for experimental API.
package unnamed;

public @interface ExperimentalApi {
}
