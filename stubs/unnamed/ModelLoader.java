// Stand-in for the image loader's ModelLoader: turns a model into the data to load for a size.
package unnamed;

/**
 * Lacks the image loader's handles(model).
 */
public interface ModelLoader<Model, Data> {
    LoadData<Data> buildLoadData(Model model, int width, int height, RequestOptions options);
}
