/*
 * Immutable value holding coordinates plus an optional country and city, with field-by-field
 * equality, hashing and a readable string form.
 */
package unnamed;

/**
 * Location information.
 *
 * @property coordinates The coordinates.
 * @property country The country.
 * @property city The city.
 */
public final class LocationInfo {
    public final Coordinates coordinates;
    public final String country;
    public final String city;

    public LocationInfo(Coordinates coordinates, String str, String str2) {
        this.coordinates = coordinates;
        this.country = str;
        this.city = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationInfo)) {
            return false;
        }
        LocationInfo other = (LocationInfo) obj;
        Coordinates coordinates2 = other.coordinates;
        // Fields are compared in declaration order and the first mismatch returns false. These are
        // the same three fields hashCode uses, so equal objects hash alike.
        if (!Intrinsics2.areEqual((Object) this.coordinates, (Object) coordinates2)) {
            return false;
        }
        if (!Intrinsics2.areEqual((Object) this.country, (Object) other.country)) {
            return false;
        }
        if (!Intrinsics2.areEqual((Object) this.city, (Object) other.city)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier hash. coordinates must be non-null because it is dereferenced,
        // while a null country or city adds 0. With both strings null, the result is
        // coordinates.hashCode() * 961.
        int iHashCode = this.coordinates.hashCode() * 31;
        String str = this.country;
        int i2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.city;
        return i2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LocationInfo(coordinates=");
        sb.append(this.coordinates);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", city=");
        return StringBuilderHelper.finishWithString(sb, this.city, ")");
    }
}
