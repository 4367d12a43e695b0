// Stand-in for Glide's ObjectKey (Glide is an AAR): a cache signature that is equal when its object is.
package unnamed;

public final class GlideUrlKey {
    private final Object object;

    public GlideUrlKey(Object object) {
        // There is no null check here, unlike Glide's ObjectKey, whose constructor rejects null.
        this.object = object;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GlideUrlKey && object.equals(((GlideUrlKey) other).object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "GlideUrlKey{" + object + "}";
    }
}
