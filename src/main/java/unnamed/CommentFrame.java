/*
 * Parcelable metadata frame with id "COMM" that carries a language, a description and a text
 * string, built either directly or from a Parcel. The Parcel constructor and writeToParcel use the
 * same field order. equals and hashCode both cover all three strings, so equal frames hash alike.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CommentFrame extends wx4 {
    public static final Parcelable.Creator<CommentFrame> CREATOR = new qt(10);

    public final String description;
    public final String language;
    public final String text;

    public CommentFrame(String str, String str2, String str3) {
        super("COMM");
        this.language = str;
        this.description = str2;
        this.text = str3;
    }

    /**
     * Reads fields in the order writeToParcel writes them; changing only one of the two orders
     * would swap values on a round trip.
     */
    public CommentFrame(Parcel parcel) {
        super("COMM");
        String str = parcel.readString();
        int i6 = v8b.a;
        this.language = str;
        this.description = parcel.readString();
        this.text = parcel.readString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CommentFrame.class != obj.getClass()) {
            return false;
        }
        CommentFrame commentFrame = (CommentFrame) obj;
        return v8b.a(this.description, commentFrame.description) && v8b.a(this.language, commentFrame.language) && v8b.a(this.text, commentFrame.text);
    }

    @Override
    public final int hashCode() {
        int i6 = 0;
        String str0 = this.language;
        // A null field counts as 0; with all three null the result is (527*31)*31 = 506447.
        int iHashCode = (527 + (str0 != null ? str0.hashCode() : 0)) * 31;
        String str = this.description;
        int iHashCode2 = (iHashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.text;
        if (str2 != null) {
            i6 = str2.hashCode();
        }
        return iHashCode2 + i6;
    }

    @Override
    public final String toString() {
        // The text field is left out of this string.
        return this.a + ": language=" + this.language + ", description=" + this.description;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i6) {
        // Same order as read by the Parcel constructor.
        parcel.writeString(this.language);
        parcel.writeString(this.description);
        parcel.writeString(this.text);
    }
}
