package unnamed;

public final class ComputeValue extends bt5 implements pf4 {
    final uv5 provider;

    public ComputeValue(uv5 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        // Calls provider.d() and provider.e() again on every invoke; nothing is cached.
        return mo9.I(this.provider.d(), this.provider.e());
    }
}
