/*
 * Fills a FooterConfig with the string resources for the menu key and the four colour keys of a
 * channel list screen. The labels depend on the given channel's lock and favourite state and on
 * the category selected in the controller's category list.
 */
package unnamed;

import com.quatetia.getbuzz.core.db.impl.room.DBChannel;
import com.softbox.iptv.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelMenuBuilder extends LambdaBase implements Function1 {
    final DBChannel channel;
    final ChannelListFragment controller;
    public ChannelMenuBuilder(DBChannel dBChannel, ChannelListFragment channelController) {
        super(1);
        this.channel = dBChannel;
        this.controller = channelController;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        FooterConfig hints = (FooterConfig) obj;
        Intrinsics2.checkNotNullParameter(hints, "$this$build");
        hints.setMenuRes(R.string.key_menu);
        DBChannel dBChannel = this.channel;
        // A null channel counts as unlocked, so the red key then offers locking.
        hints.setRedRes(dBChannel != null && dBChannel.isLocked() ? R.string.key_unlock_channel : R.string.key_lock_channel);
        hints.setGreenRes(R.string.key_sort);
        DBChannel dBChannel2 = this.channel;
        // The yellow key offers removal only when the favourites count is above zero; a null
        // channel shows the add label.
        hints.setYellowRes(dBChannel2 != null && dBChannel2.getFavoritesCount() > 0 ? R.string.key_remove_favorite : R.string.key_favorite);
        CategoryItem category2 = (CategoryItem) this.controller.categoryListView().getSelectedItemOrNull();
        // The blue key offers organising favourites when the selected category has the USER
        // subtype. Otherwise it shows search when isAndroid11 is set and the VOD label when it is
        // not, including when no category is selected.
        hints.setBlueRes((category2 != null ? category2.getSubtype() : null) == CategorySubtype.USER ? R.string.key_organize_favorites : ChannelListFragment.isAndroid11 ? R.string.btn_search : R.string.key_vod);
        return Unit.INSTANCE;
    }
}
