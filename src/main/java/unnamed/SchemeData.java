/*
 * Carries DRM initialization data for one scheme UUID: an optional license URL, a required MIME
 * type and a byte payload. It travels between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor use the same order: the UUID as two longs, then licenseUrl, mimeType
 * and data. equals compares the payload by content, and hashCode caches its result.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.UUID;

public final class SchemeData implements Parcelable 
{
  public static final Creator<SchemeData> CREATOR = new ParcelCreator(28);
  public int cachedHashCode;
  public final byte[] data;
  public final String licenseUrl;
  public final String mimeType;
  public final UUID uuid;

  /**
   * Returns true when this entry's UUID is the wildcard or equals the given UUID. For example, an
   * entry with the wildcard UUID matches any UUID passed in.
   */
  public final boolean matchesUuid(UUID uuid) 
  {
    UUID uuid2 = DrmUuids.WILDCARD_UUID;
    if (!uuid2.equals(this.uuid) && !uuid.equals(this.uuid)) {
      return false;
    }
    return true;
  }

  public final int describeContents() {
    return 0;
  }

  public final boolean equals(Object object) {
    if (!(object instanceof SchemeData)) {
      return false;
    }
    if (object == this) {
      return true;
    }
    SchemeData schemeData = (SchemeData) object;
    // The byte payloads are compared by content with Arrays.equals, not by reference.
    if (Build2.areEqual(this.licenseUrl, schemeData.licenseUrl) && Build2.areEqual(this.mimeType, schemeData.mimeType) && Build2.areEqual(this.uuid, schemeData.uuid) && Arrays.equals(this.data, schemeData.data)) {
      return true;
    }
    return false;
  }

  public final int hashCode() {
    // A cache value of 0 means "not computed". If the real hash is 0, it is simply recomputed on
    // every call, with the same result.
    if (this.cachedHashCode == 0) {
      int hashCode = this.uuid.hashCode() * 31;
      String str = this.licenseUrl;
      this.cachedHashCode = Arrays.hashCode(this.data) + ArrayGrowth.mixStringHash(this.mimeType, (hashCode + (str == null ? 0 : str.hashCode())) * 31, 31);
    }
    return this.cachedHashCode;
  }

  /**
   * This write order must stay in step with the Parcel constructor, or the fields will be read
   * back swapped.
   */
  public final void writeToParcel(Parcel parcel, int i) {
    UUID uuid = this.uuid;
    parcel.writeLong(uuid.getMostSignificantBits());
    parcel.writeLong(uuid.getLeastSignificantBits());
    parcel.writeString(this.licenseUrl);
    parcel.writeString(this.mimeType);
    parcel.writeByteArray(this.data);
  }

  public SchemeData(UUID uuid, String str, String str2, byte[] bArr) {
    // getClass() serves as a null check: a null uuid or mimeType throws NullPointerException.
    // licenseUrl and data may be null.
    uuid.getClass();
    this.uuid = uuid;
    this.licenseUrl = str;
    str2.getClass();
    this.mimeType = str2;
    this.data = bArr;
  }

  public SchemeData(Parcel parcel) {
    // Java evaluates arguments left to right, so the first long read becomes the most significant
    // bits, matching writeToParcel.
    this.uuid = new UUID(parcel.readLong(), parcel.readLong());
    this.licenseUrl = parcel.readString();
    String readString = parcel.readString();
    int i = Build2.SDK_INT;
    this.mimeType = readString;
    this.data = parcel.createByteArray();
  }
}
