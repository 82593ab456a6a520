package unnamed;

import android.os.Parcelable;

/**
 * A parcelable selection of one kind of content (SeriesSelection, RadioContent): its number and its ContentType3.
 */
public abstract class ContentBase implements Parcelable {
    public final int id;
    public final ContentType3 type;

    protected ContentBase(int id, ContentType3 type) {
        this.id = id;
        this.type = type;
    }
}
