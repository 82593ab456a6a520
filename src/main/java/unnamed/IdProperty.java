package unnamed;

public final class IdProperty extends PropertyRef {
    public static final IdProperty INSTANCE = new IdProperty();

    @Override
    public final Object get(Object asRecord) {
        // Boxes the primitive id. Any non-EpgSettings argument throws ClassCastException.
        return Long.valueOf(((EpgSettings) asRecord).id);
    }

    public IdProperty() {
        super(EpgSettings.class, "id", "getId()J");
    }
}
