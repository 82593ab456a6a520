/*
 * Immutable value holding an episode's name, url and poster. Equality, hashing and toString all
 * cover the three fields.
 */
package unnamed;

public final class Episode3 {

    public final String name;
    public final ContentSource url;
    public final ContentSource poster;

    public Episode3(String name, ContentLink url, ContentLink poster) {
        // Only name is checked for null here; poster is nullable and is handled as such in
        // hashCode.
        Intrinsics2.checkNotNullParameter(name, "name");
        this.name = name;
        this.url = url;
        this.poster = poster;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Episode3)) {
            return false;
        }
        Episode3 episode = (Episode3) obj;
        if (!Intrinsics2.areEqual(this.name, episode.name)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.url, episode.url)) {
            return false;
        }
        return Intrinsics2.areEqual(this.poster, episode.poster);
    }

    @Override
    public final int hashCode() {
        // Combines as (name.hashCode() * 31 + url.hashCode()) * 31 + the poster hash, using 0 for
        // a null poster, so equal objects hash alike.
        int hashCode = this.name.hashCode() * 31;
        int hashCode2 = (this.url.hashCode() + hashCode) * 31;
        ContentSource poster = this.poster;
        return hashCode2 + (poster == null ? 0 : poster.hashCode());
    }

    @Override
    public final String toString() {
        return "Episode(name=" + this.name + ", url=" + this.url + ", poster=" + this.poster + ")";
    }
}
