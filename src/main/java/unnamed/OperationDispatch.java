/*
 * Operation holding an int and a mode; apply sends the int to the target's handler as add for mode
 * 0, remove for mode 1 and set for any other mode.
 */
package unnamed;

public final class OperationDispatch implements Operation {
    public final int mode;
    public final int value;

    /**
     * Arguments come value first, mode second, the reverse of the field order.
     */
    public OperationDispatch(int value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override // unnamed.Operation
    public final void apply(OperationTarget world) {
        switch (this.mode) {
            case 0:
                world.handler.add(this.value);
                break;
            case 1:
                world.handler.remove(this.value);
                break;
            default:
                world.handler.set(this.value);
                break;
        }
    }
}
