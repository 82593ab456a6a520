/*
 * Declares a remote service contract; extending IInterface ties implementations to Android binder
 * objects through asBinder. Eleven of its fifteen operations take an AppMetadata as the last
 * argument; the two by-origin queries, logEvent and getBundledEventBytes do not.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface MeasurementServiceInterface extends IInterface {
    void clearUserData(AppMetadata metadata);

    void disconnect(AppMetadata metadata);

    void registerApp(AppMetadata metadata);

    void setUserProperty(UserPropertyParcel property, AppMetadata metadata);

    void setUserPropertyRecord(UserPropertyRecord record, AppMetadata metadata);

    List getConditionalUserProperties(String first, String second, AppMetadata metadata);

    void insertEvent(EventParcel event, AppMetadata metadata);

    String getAppInstanceId(AppMetadata metadata);

    void setDefaultEventParameters(Bundle bundle, AppMetadata metadata);

    List getUserPropertiesByOrigin(String first, String second, String third, boolean flag);

    void logEvent(long time, String first, String second, String third);

    /**
     * The only operation that returns raw bytes rather than a list, a string or nothing.
     */
    byte[] getBundledEventBytes(EventParcel event, String value);

    void resetAnalyticsData(AppMetadata metadata);

    List getUserProperties(String first, String second, boolean flag, AppMetadata metadata);

    List getConditionalUserPropertiesByOrigin(String first, String second, String third);
}
