/*
 * Converts raw rows into UI models for an RxJava map step: kind 0 turns a RawChannel into a
 * ChannelGroup, and any other kind turns a RawStreamInfo into a StreamItem whose command is built
 * as a channel stream.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;
import kotlin.text.StringsKt;
import unnamed.live.ChannelGroup;

import java.util.Locale;

public final class ItemMapper implements Function
{
    public final int kind;

    public ItemMapper(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(final Object p0) {
        switch (kind) {
            default: {
                final RawStreamInfo stream = (RawStreamInfo) p0;
                final StreamCommand command = StreamCommand.create(stream.cmd, StreamType.CHANNEL_STREAM);
                return new StreamItem(stream.id, stream.name, command, stream.number, stream.groupId,
                        stream.hasArchive, stream.censored, true, stream.archiveDays, stream.favorite);
            }

            case 0: {
                final RawChannel channel = (RawChannel) p0;
                String id = channel.id;
                // the "all" and favourites groups share id 0, upcoming items use -1
                if ("*".equals(id) || "fav".equals(id)) {
                    id = "0";
                } else if ("coming_soon".equals(id)) {
                    id = "-1";
                }
                final String title = channel.title;
                // A group not flagged adult is still marked adult when its lower-cased title
                // contains "adult", for example "Adult Films" gives true; a null title leaves the
                // flag unchanged.
                boolean adult = channel.adult;
                if (!adult && title != null) {
                    // Locale.ROOT keeps the lower-casing independent of the device language.
                    adult = StringsKt.contains(title.toLowerCase(Locale.ROOT), "adult", false);
                }
                return new ChannelGroup(id, channel.name, title, channel.number, adult);
            }
        }
    }
}
