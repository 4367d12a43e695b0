// Stand-in for the image loader's request options handed to loaders and validators.
package unnamed;

public class RequestOptions {
}
