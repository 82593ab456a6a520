/*
 * Immutable record of a required name plus an optional subtitle, rating and image URL; only the
 * name is null-checked on construction.
 */
package unnamed;

public final class NamedValue {
    public final String imageUrl;
    public final String name;
    public final Double rating;
    public final String subtitle;

    public NamedValue(String name, String subtitle, Double rating, String imageUrl) {
        Intrinsics2.checkNotNullParameter(name, "name");
        this.name = name;
        this.subtitle = subtitle;
        this.rating = rating;
        this.imageUrl = imageUrl;
    }
}
