package unnamed;

import java.util.function.Supplier;

/**
 * The image loaders of the VodItem a ChannelEntry builds: kind 0 gives its start icon, kind 1 its end icon.
 */
public final class ChannelEntryAction implements Supplier {
    private final ChannelEntry entry;
    private final int kind;

    public ChannelEntryAction(ChannelEntry entry, int kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return (kind == 0 ? entry.startIcon : entry.endIcon).getValue();
    }
}
