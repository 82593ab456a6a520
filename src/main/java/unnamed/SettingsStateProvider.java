package unnamed;

public final class SettingsStateProvider extends bt5 implements pf4 {
    final jm5 outer;

    public SettingsStateProvider(jm5 owner) {
        super(0);
        this.outer = owner;
    }

    @Override
    public final Object invoke() {
        return x8b.d(this.outer.a());
    }
}
