/*
 * Value object of placeholder, number and name, compared field by field. It hashes and prints all
 * three fields.
 */
package unnamed;

public final class VideoModel {
    public final String name;
    public final int number;
    public final int placeholder;

    /**
     * Parameter order is placeholder, number, name; name is not null-checked.
     */
    public VideoModel(int placeholder, int number, String str) {
        this.placeholder = placeholder;
        this.number = number;
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoModel)) {
            return false;
        }
        VideoModel videoModel = (VideoModel) obj;
        if (this.placeholder != videoModel.placeholder) {
            return false;
        }
        if (this.number != videoModel.number) {
            return false;
        }
        return Intrinsics2.areEqual(this.name, videoModel.name);
    }

    @Override
    public final int hashCode() {
        // Starts from 31 times the placeholder hash and folds in number through
        // HashCodes.combineInt. It then adds the name's hash, or 0 when name is null.
        int bJ = HashCodes.combineInt(this.number, Integer.hashCode(this.placeholder) * 31, 31);
        String str = this.name;
        return bJ + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VideoModel(placeholder=");
        sb.append(this.placeholder);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", name=");
        return StringBuilders.appendWithSuffix(sb, this.name, ")");
    }
}
