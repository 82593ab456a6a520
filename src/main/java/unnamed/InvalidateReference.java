/*
 * Stands for a reference to a receiver's invalidate method, built as a function object on demand.
 * Equality and hashing both go through that function object, so two references match when their
 * functions compare equal, whatever their kind.
 */
package unnamed;

public final class InvalidateReference implements Match, ResultFunctionSource {
    public final int kind;
    public final InvalidateTarget receiver;

    public InvalidateReference(InvalidateTarget receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final ResultFunction getFunction() {
        // Both branches build the same proxy, so kind does not change the result; a new proxy is
        // made on every call, which makes equals and hashCode depend on the proxy's own equality
        // and hash.
        switch (this.kind) {
            case 0 : {
                return new ContainerProxy(0, this.receiver, InvalidateTarget.class, "invalidate", "invalidate()V");
            }
            default : {
                return new ContainerProxy(0, this.receiver, InvalidateTarget.class, "invalidate", "invalidate()V");
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        switch (this.kind) {
            case 0 : {
                // Only objects that are both a Match and a ResultFunctionSource can be equal, and
                // then their function objects are compared rather than their receivers.
                if (o instanceof Match && o instanceof ResultFunctionSource) {
                    return Intrinsics2.areEqual(this.getFunction(), ((ResultFunctionSource) o).getFunction());
                }
                else return false;
            }
            default : {
                if (o instanceof Match && o instanceof ResultFunctionSource) {
                    return Intrinsics2.areEqual(this.getFunction(), ((ResultFunctionSource) o).getFunction());
                }
                else return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0 : {
                return this.getFunction().hashCode();
            }
            default : {
                return this.getFunction().hashCode();
            }
        }
    }
}
