// Stand-in for the library class (not identified) that PvrUtils.createBuffer wraps an okio Buffer and a size in;
// nothing calls createBuffer.
package unnamed;

public final class SizedDataBuffer {
    public final okio.Buffer buffer;
    public final int size;

    public SizedDataBuffer(okio.Buffer buffer, int size) {
        this.buffer = buffer;
        this.size = size;
    }
}
