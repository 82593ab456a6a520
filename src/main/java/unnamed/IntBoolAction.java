/*
 * Action that calls T0 on its argument with the stored int and boolean; an argument that is not a
 * kv7 fails the cast.
 */
package unnamed;

public final class IntBoolAction implements g26 {
    public final int value;
    public final boolean enabled;

    public IntBoolAction(int i6, boolean z10) {
        this.value = i6;
        this.enabled = z10;
    }

    @Override
    public final void invoke(Object obj) {
        ((kv7) obj).T0(this.value, this.enabled);
    }
}
