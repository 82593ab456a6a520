/*
 * A Parcelable record of one stream's id, size, time span, name, URL, bitrate and codec. CREATOR
 * comes from IndexedCreator built with 5. writeToParcel opens a header block, writes the nine
 * fields under ids 1 through 9 in declaration order, and closes the block with the handle
 * beginHeader returned.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StreamInfo extends ParcelableBase2 {

   public static final Parcelable.Creator<StreamInfo> CREATOR = new IndexedCreator(5);
   public final int   id;
   public final int   width;
   public final int   height;
   public final long  startTime;
   public final long  endTime;
   public final String   name;
   public final String   url;
   public final int   bitrate;
   public final int   codec;

   public StreamInfo(int id, int width, int height, long startTime, long endTime, String name, String url, int bitrate, int codec) {
      this.id = id;
      this.width = width;
      this.height = height;
      this.startTime = startTime;
      this.endTime = endTime;
      this.name = name;
      this.url = url;
      this.bitrate = bitrate;
      this.codec = codec;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The returned handle is what finishHeader needs to close the block, so every field write
      // sits between these two calls.
      int header = Support.beginHeader(parcel, 20293);
      Support.writeInt(parcel, 1, this.id);
      Support.writeInt(parcel, 2, this.width);
      Support.writeInt(parcel, 3, this.height);
      // The long writers take the id first and the parcel last, unlike the int and string writers.
      Support.writeLong(4, this.startTime, parcel);
      Support.writeLong(5, this.endTime, parcel);
      Support.writeString(parcel, 6, this.name);
      Support.writeString(parcel, 7, this.url);
      Support.writeInt(parcel, 8, this.bitrate);
      Support.writeInt(parcel, 9, this.codec);
      Support.finishHeader(parcel, header);
   }
}
