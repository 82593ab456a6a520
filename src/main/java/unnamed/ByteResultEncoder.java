/*
 * Turns a result into bytes according to a kind fixed at construction. Kind 7 treats the result as
 * a List, wraps it in a WrappedItemList and marshals it through CompatUtils. Every other kind
 * yields DatabaseHolder.EMPTY. The executor, loader and pool are passed straight to
 * ResultEncoderBase.
 */
package unnamed;

import java.util.List;

public final class ByteResultEncoder extends ResultEncoderBase {
    /**
     * Selector set once in the constructor and read by both emptyBytes and encode.
     */
    public final int kind;

    public ByteResultEncoder(SerialExecutor serialExecutor, ResultLoader resultLoader, ResultPool resultPool, int i) {
        super(serialExecutor, resultLoader, resultPool);
        this.kind = i;
    }

    /**
     * Every branch returns the same DatabaseHolder.EMPTY array, so the kind does not change the
     * result here.
     */
    public final byte[] emptyBytes() {
        switch (this.kind) {
            case 0:
                return DatabaseHolder.EMPTY;
            case 1:
                return DatabaseHolder.EMPTY;
            case 2:
                return DatabaseHolder.EMPTY;
            case 3:
                return DatabaseHolder.EMPTY;
            case 4:
                return DatabaseHolder.EMPTY;
            case 5:
                return DatabaseHolder.EMPTY;
            default:
                return DatabaseHolder.EMPTY;
        }
    }

    @Override
    public final byte[] encode(Object result) {
        switch (this.kind) {
            case 0:
                return emptyBytes();
            case 1:
                return emptyBytes();
            case 2:
                return emptyBytes();
            case 3:
                return emptyBytes();
            case 4:
                return emptyBytes();
            case 5:
                return emptyBytes();
            case 6:
                return emptyBytes();
            case 7:
                // Kind 7 is the only kind that reads the result. A value that is not a List fails
                // this cast with ClassCastException.
                List list = (List) result;
                return CompatUtils.marshall(new WrappedItemList(list));
            case 8:
                return DatabaseHolder.EMPTY;

            default:
                return DatabaseHolder.EMPTY;
        }
    }
}
