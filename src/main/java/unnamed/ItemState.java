package unnamed;

/**
 * A channel row of the favourites popup (FavoritesWidget, bound by the item_favorite_channel layout): the
 * channel's number, name and logo, whether it is in a favourites list, and the title of the programme now on.
 */
public final class ItemState implements Item {
    public final long id;
    public final int count;
    public final String title;
    public final boolean visible;
    public final String imageUrl;
    public final String description;

    public ItemState(long id, int number, String name, boolean favorite, String logo, String programTitle) {
        this.id = id;
        this.count = number;
        this.title = name;
        this.visible = favorite;
        this.imageUrl = logo;
        this.description = programTitle;
    }

    @Override
    public Long getId() {
        return id;
    }
}
