package unnamed;

public final class StatusMatchPredicate extends bt5 implements qf4 {
    final int value;

    public StatusMatchPredicate(int value) {
        super(1);
        this.value = value;
    }

    @Override
    public final Object invoke(Object o) {
        StreamType v = (StreamType) o;
        // True only when the stream type equals the value given at construction.
        return v.getType() == this.value;
    }
}
