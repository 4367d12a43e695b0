// Stand-in for Play services' client that takes an attribution tag (play-services-base, an AAR).
package unnamed;

public interface TagSettable {
	void setTag(String tag);
}
