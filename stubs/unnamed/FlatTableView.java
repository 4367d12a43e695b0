// Stand-in for the FlatBuffers table type of FlatTable's entries, and the vector view of those entries.
package unnamed;

import java.nio.ByteBuffer;

public class FlatTableView extends FlatTableBase {
    public FlatTableView wrapAt(int offset, ByteBuffer byteBuffer) {
        reset(offset, byteBuffer);
        return this;
    }

    public static final class FlatVectorView extends VectorView {
        public FlatVectorView initVector(int offset, int elementSize, ByteBuffer byteBuffer) {
            init(offset, elementSize, byteBuffer);
            return this;
        }
    }
}
