package unnamed;

import java.io.Serializable;

/** One actor of a movie's cast as the actor list shows it: TMDB person id, name and picture. */
public final class Actor implements Item, Serializable {
    private static final long serialVersionUID = 1L;

    public final long id;
    public final String name;
    /** The picture's full URL, or null when TMDB has none. */
    public final String imageUrl;

    public Actor(long id, String name, String imageUrl) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
    }

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Actor)) {
            return false;
        }
        Actor other = (Actor) o;
        return id == other.id && java.util.Objects.equals(name, other.name) && java.util.Objects.equals(imageUrl, other.imageUrl);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, name, imageUrl);
    }

    @Override
    public String toString() {
        return "Actor(id=" + id + ", name=" + name + ")";
    }
}
