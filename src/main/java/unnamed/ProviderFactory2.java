/*
 * One Provider class serves two bindings, chosen by providerId. Id 0 builds a PortalClient from a
 * Context and two Clients. Any other id builds a SessionHolder from a Context, a String and an
 * Integer. Each get call asks all three providers again, so their own scoping decides whether
 * instances are shared.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory2 implements Provider {

    public final InstanceProvider contextProvider;
    public final InstanceProvider firstProvider;
    public final InstanceProvider secondProvider;
    public final int providerId;

    public ProviderFactory2(InstanceProvider contextProvider, ObjectPool firstProvider, ObjectPool secondProvider, int providerId) {
        this.providerId = providerId;
        this.contextProvider = contextProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0:
                return new PortalClient((Context) this.contextProvider.get(), (Client) this.firstProvider.get(), (Client) this.secondProvider.get());
            default: {
                Context context = (Context) this.contextProvider.get();
                String value = (String) this.firstProvider.get();
                // The Integer is unboxed here, so a null from secondProvider throws
                // NullPointerException.
                int intValue = (Integer) this.secondProvider.get();
                return new SessionHolder(intValue, context, value);
            }
        }
    }
}
