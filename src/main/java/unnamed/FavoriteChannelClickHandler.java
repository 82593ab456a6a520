/*
 * Function reference bound to an EditFavoritesActivity and standing for its
 * onFavoriteChannelClicked method. Invoking it with a ChannelListItem removes that item's id from
 * the favourites list view, then calls syncCheckedChannels, refreshes the channel list layout and
 * updates the favourite count, in that order, and returns Unit.
 */
package unnamed;

import com.quatetia.features.categories.livetv.edit.EditFavoritesActivity;
import com.quatetia.features.categories.livetv.edit.FavChannelList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FavoriteChannelClickHandler extends ProxyFunctionReference implements Function1 {


    public FavoriteChannelClickHandler(Object obj) {
        // Arity 1, the bound activity, its class, the method name and its JVM signature describe
        // the referenced method to the reference base.
        super(1, obj, EditFavoritesActivity.class, "onFavoriteChannelClicked", "onFavoriteChannelClicked(Lcom/quatetia/features/categories/livetv/edit/FavChannelModel;)V");
    }

    @Override
    public final Object invoke(Object p) {
        ChannelListItem favChannelModel = (ChannelListItem) p;
        Intrinsics2.r(favChannelModel, "p0");
        // receiver is the object given to the constructor, so it must be an EditFavoritesActivity.
        EditFavoritesActivity editFavoritesActivity = (EditFavoritesActivity) this.receiver;
        int i = EditFavoritesActivity.DEFAULT_ARGS_INDEX;

        FavChannelList favChannelListView = editFavoritesActivity.getFavChannelListView();
        Long channelId = favChannelModel.getId();
        favChannelListView.removeChannel(channelId);

        editFavoritesActivity.syncCheckedChannels();

        SelectableListView channelListView = editFavoritesActivity.getChannelListView();
        channelListView.refreshLayout();

        editFavoritesActivity.updateFavCount();
        return Unit.INSTANCE;
    }
}
