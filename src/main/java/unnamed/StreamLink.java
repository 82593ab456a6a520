/*
 * Parcelable link holding a title kept by the base class plus a label and a url. writeToParcel
 * writes name, label and url in that order, and the Parcel constructor reads them back in the same
 * order, so the two must change together. equals and hashCode cover the same three fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StreamLink extends BaseLink {
   public static final Parcelable.Creator<StreamLink> CREATOR = new ParcelCreatorFactory(16);
   public final String label;
   public final String url;

   public StreamLink(String title, String label, String url) {
      super(title);
      this.label = label;
      this.url = url;
   }

   public StreamLink(Parcel in) {
      super(in.readString());
      int sdkInt = Build2.SDK_INT;
      this.label = in.readString();
      this.url = in.readString();
   }

   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(o != null && StreamLink.class == o.getClass()) {
         StreamLink link = (StreamLink)o;
         // name is compared with equals directly, so it is expected to be non-null. label and url
         // go through the Build2 comparison.
         return !this.name.equals(link.name)?false:(!Build2.equal(this.label, link.label)?false:Build2.equal(this.url, link.url));
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int result = ArrayGrowth.combine(this.name, 527, 31);
      String label = this.label;
      int labelHash;
      if(label != null) {
         labelHash = label.hashCode();
      } else {
         labelHash = 0;
      }

      // Each field is folded in with a multiplier of 31, and a null label or url contributes 0.
      // For example, with label null the result is just the name hash times 31 before the url hash
      // is added.
      result = (result + labelHash) * 31;
      String url = this.url;
      int urlHash;
      if(url != null) {
         urlHash = url.hashCode();
      } else {
         urlHash = 0;
      }

      return result + urlHash;
   }

   @Override
   public final String toString() {
      // The label is left out of the text form; only name and url appear.
      return this.name + ": url=" + this.url;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.name);
      dest.writeString(this.label);
      dest.writeString(this.url);
   }
}
