package unnamed;

import com.quatetia.getbuzz.core.db.impl.room.DBChannel;
import com.softbox.iptv.R;

public final class ChannelMenuBuilder extends LambdaBase implements Function1 {
    final DBChannel channel;
    final ChannelController controller;
    public ChannelMenuBuilder(DBChannel dBChannel, ChannelController channelController) {
        super(1);
        this.channel = dBChannel;
        this.controller = channelController;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        KeyHintsBuilder hints = (KeyHintsBuilder) obj;
        Intrinsics2.checkNotNullParameter(hints, "$this$build");
        hints.menuLabel = R.string.key_menu;
        DBChannel dBChannel = this.channel;
        // A null channel counts as unlocked, so the hint offers to lock.
        hints.lockLabel = dBChannel != null && dBChannel.isLocked() ? R.string.key_unlock_channel : R.string.key_lock_channel;
        hints.sortLabel = R.string.key_sort;
        DBChannel dBChannel2 = this.channel;
        // A favorite index above zero means the channel is already a favorite. A null channel gets
        // the add-favorite label.
        hints.favoriteLabel = dBChannel2 != null && dBChannel2.getFavoriteIndex() > 0 ? R.string.key_remove_favorite : R.string.key_favorite;
        Category2 category2 = (Category2) this.controller.getCategoryList().getSelectedItemOrNull();
        // A user category takes precedence over search mode. With no selection or another subtype,
        // the isSearchMode flag chooses between the search and VOD labels.
        hints.actionLabel = (category2 != null ? category2.subtype : null) == CategorySubtype.USER ? R.string.key_organize_favorites : ChannelController.isSearchMode ? R.string.btn_search : R.string.key_vod;
        return Unit.INSTANCE;
    }
}
