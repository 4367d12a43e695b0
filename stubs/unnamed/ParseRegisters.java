// Stand-in for protobuf-lite's internal decoder state passed along while parsing from a byte array.
package unnamed;

public final class ParseRegisters {
}
