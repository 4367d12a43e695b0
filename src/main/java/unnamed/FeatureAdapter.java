/*
 * A final subclass of BaseFeature with no members of its own, so it inherits everything unchanged.
 */
package unnamed;

public final class FeatureAdapter extends BaseFeature {
}
