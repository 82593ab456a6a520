/*
 * Holds a channel's title, optional url and two icons, and turns them into a VodItem whose ids
 * come from the title.
 */
package unnamed;

public final class ChannelEntry {
    public final ValueHolder5 endIcon;
    public final ValueHolder5 startIcon;
    public final String title;
    public final String url;

    public ChannelEntry(String str, String name, ValueHolder5 startIcon, ValueHolder5 endIcon) {
        Intrinsics2.checkNotNullParameter(name, "name");
        this.url = str;
        this.title = name;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
    }

    public final VodItem build() {
        // The id is the absolute title hash as text, so equal titles always give equal ids. The
        // same string fills two VodItem fields.
        String valueOf = String.valueOf(Math.abs(this.title.hashCode()));
        return new VodItem(0, 126736, 0, valueOf, this.url, valueOf, this.title, null, "", null, null, null, null, null, new ChannelEntryAction(this, 0), new ChannelEntryAction(this, 1), false, false);
    }
}
