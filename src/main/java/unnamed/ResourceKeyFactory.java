package unnamed;

/** Reads a ResourceKey back from its stored id (see ResourceKey.fromId). */
public final class ResourceKeyFactory {
    private ResourceKeyFactory() {
    }

    public static ResourceKey create(String id) {
        return ResourceKey.fromId(id);
    }
}
