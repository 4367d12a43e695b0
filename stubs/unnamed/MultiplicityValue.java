// Stand-in for the library's multiplicity kinds, the value of MultiplicityAnnotation.
package unnamed;

public enum MultiplicityValue {
    one
}
