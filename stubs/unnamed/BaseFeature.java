// Stand-in for the library's feature base class that FeatureAdapter extends.
package unnamed;

public class BaseFeature {
}
