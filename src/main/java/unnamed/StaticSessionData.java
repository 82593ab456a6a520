/*
 * Immutable trio of app, OS and device data, with equality and hashing over all three fields.
 */
package unnamed;

public final class StaticSessionData {

  public final AppData appData;

  public final OsData osData;

  public final DeviceData deviceData;


  public StaticSessionData(AppData appData, OsData osData, DeviceData deviceData) {
    this.appData = appData;
    this.osData = osData;
    this.deviceData = deviceData;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StaticSessionData) {
      StaticSessionData that = (StaticSessionData) o;
      // All three fields are dereferenced here and in hashCode, so both require them non-null.
      return appData.equals(that.appData) && osData.equals(that.osData) && deviceData.equals(that.deviceData);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each step XORs in the next field's hash, then multiplies by the prime 1000003.
    return ((appData.hashCode() ^ 1000003) * 1000003 ^ osData.hashCode()) * 1000003 ^ deviceData.hashCode();
  }

  @Override
  public final String toString() {
    return "StaticSessionData{appData=" + appData + ", osData=" + osData + ", deviceData=" + deviceData + "}";
  }
}
