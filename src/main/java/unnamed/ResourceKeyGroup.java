package unnamed;

/** A key with its index, its group of keys and two flags, as CompatUtils.newResourceKeyGroup builds it. */
public final class ResourceKeyGroup {
    public final ResourceKey key;
    public final int index;
    public final boolean flag;
    public final ResourceKey[] keys;
    public final boolean secondaryFlag;

    public ResourceKeyGroup(ResourceKey key, int index, boolean flag, ResourceKey[] keys, boolean secondaryFlag) {
        this.key = key;
        this.index = index;
        this.flag = flag;
        this.keys = keys;
        this.secondaryFlag = secondaryFlag;
    }
}
