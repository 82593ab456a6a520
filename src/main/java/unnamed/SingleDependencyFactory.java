package unnamed;

/** A dependency-graph factory over 1 input (see IndexedDependencyFactory). */
public final class SingleDependencyFactory extends IndexedDependencyFactory {
    public SingleDependencyFactory(Object d0, int index) {
        super(index, d0);
    }

    @Override
    protected Object build(int index) {
        switch (index) {
            case 1:
                // provider39: PlayerFactory's HTTP stack (ExoPlayer's data sources), on the context.
                return new CronetUtils((android.content.Context) dep(0));
            case 2:
                // PlayerFactory's audio focus (singleProvider2, on the context).
                return new AudioFocusHolder((android.content.Context) dep(0));
            case 10:
                // singleProvider10: the portals (PortalStreamConfigResolver's, PlaybackController2's and the
                // channel repository's PortalRepository), on the database.
                return new PortalDao((com.quatetia.getbuzz.core.db.impl.room.AppDatabase) dep(0));
            case 11:
                // singleProvider11: the settings repository (PlayerManager's and every screen's), on the database.
                return new ConfigurationStateHolder((com.quatetia.getbuzz.core.db.impl.room.AppDatabase) dep(0));
            default:
                throw notRecorded();
        }
    }
}
