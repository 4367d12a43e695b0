// Stand-in for Glide's request priorities (Glide is an AAR).
package unnamed;

public enum Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
