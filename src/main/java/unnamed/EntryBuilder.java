/*
 * Builds a v40 from key and value and names every missing one in the error, e.g. both null gives
 * "Missing required properties: key value".
 */
package unnamed;

public final class EntryBuilder extends hu1
{
    public String key;
    public String value;

    @Override
    public final v40 a() {
        String str = "";
        if (this.key == null) {
            str = " key";
        }
        if (this.value == null) {
            str = str.concat(" value");
        }
        if (str.isEmpty()) {
            return new v40(key, value);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }
}
