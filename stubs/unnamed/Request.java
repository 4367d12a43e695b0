// Stand-in for the request type that a request Transformer maps; named only as a type.
package unnamed;

public class Request {}
