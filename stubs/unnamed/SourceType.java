// Stand-in for the image loader's source of a load; remote loads come over the network.
package unnamed;

public enum SourceType {
    REMOTE
}
