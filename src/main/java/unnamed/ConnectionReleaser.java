/*
 * Runnable that acts on the owner's g field, cast to hm6, with kind choosing the call. Kind 0
 * calls l, and every other kind calls close. The cast fails if g holds another type.
 */
package unnamed;

public final class ConnectionReleaser implements Runnable {
    public final int kind;
    public final ip4 owner;

    public ConnectionReleaser(ip4 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((hm6) this.owner.g).l();
                return;
            default:
                ((hm6) this.owner.g).close();
                return;
        }
    }
}
