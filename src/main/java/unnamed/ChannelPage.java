package unnamed;

import java.util.List;

/** One page of a portal's channels as the app's entries (ResultMapper2 kind 8), with the totals the portal sent. */
public final class ChannelPage {
    public final int totalItems;
    public final int maxPageItems;
    public final List<EpgEntry> items;

    public ChannelPage(int totalItems, int maxPageItems, List<EpgEntry> items) {
        this.totalItems = totalItems;
        this.maxPageItems = maxPageItems;
        this.items = items;
    }
}
