// Stand-in for androidx.fragment's FragmentManager (an AAR): the manager of a host's fragments, here only a type.
package androidx.fragment.app;

public abstract class FragmentManager {
}
