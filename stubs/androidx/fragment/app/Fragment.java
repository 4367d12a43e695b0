// Stand-in for androidx.fragment (an AAR): the Fragment type, named only as a type here.
package androidx.fragment.app;

public class Fragment {}
