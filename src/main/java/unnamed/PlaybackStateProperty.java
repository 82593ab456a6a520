package unnamed;

public final class PlaybackStateProperty extends PropertyReferenceBase {
    public static final PlaybackStateProperty INSTANCE = new PlaybackStateProperty();

    public PlaybackStateProperty() {
        // Name and signature describe PlayerState.getValue returning PlaybackState; get reads the
        // field directly.
        super(PlayerState.class, "value", "getValue()Lcom/quatetia/core/player/api/PlaybackState;");
    }

    @Override
    public final Object get(Object playbackState) {
        return ((PlayerState) playbackState).value;
    }
}
