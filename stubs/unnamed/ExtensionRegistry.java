// Stand-in for the billing library's shaded protobuf extension registry; named only as a type.
package unnamed;

public class ExtensionRegistry {}
