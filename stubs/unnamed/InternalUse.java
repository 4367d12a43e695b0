// Stand-in for a Play services library marker annotation (InternalUse).
package unnamed;

public @interface InternalUse {
}
