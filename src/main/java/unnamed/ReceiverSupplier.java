/*
 * Zero-argument function that returns, on every call, the Receiver given to its constructor.
 */
package unnamed;

public final class ReceiverSupplier extends LambdaBase implements Function0 {
    final Receiver receiver;

    public ReceiverSupplier(Receiver receiver) {
        super(0);
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        return this.receiver;
    }
}
