package unnamed;

public final class IdProperty extends PropertyRef {
    public static final IdProperty INSTANCE = new IdProperty();

    @Override
    public final Object get(Object asRecord) {
        // Boxes the primitive id. Any non-AccountRecord argument throws ClassCastException.
        return Long.valueOf(((AccountRecord) asRecord).id);
    }

    public IdProperty() {
        super(AccountRecord.class, "id", "getId()J");
    }
}
