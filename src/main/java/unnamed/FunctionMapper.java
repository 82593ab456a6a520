/*
 * Puts many unrelated one-argument conversions behind a single java.util.function.Function,
 * choosing one by the id fixed at construction. The conversions cover schedule and EPG objects,
 * map entries, text, network and Wi-Fi identity, settings lookups, and the Jackson java.time
 * InstantDeserializer argument objects. The caller must pass an object of the type that the chosen
 * branch casts to, or apply throws ClassCastException.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.Editable;
import android.util.Pair;
import android.view.View;

import com.quatetia.core.pvr.activities.views.CategoryListView;
import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;
import com.fasterxml.jackson.datatype.jsr310.deser.InstantDeserializer;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.time.temporal.TemporalAccessor;
import java.util.Map;
import java.util.function.Function;

public final class FunctionMapper implements Function {

    /**
     * Selects the branch in apply. Ids 0 to 28 have their own case, and any other value, including
     * 29 or a negative number, takes the default branch.
     */
    public final int id;

    public FunctionMapper(int i) {
        this.id = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.id) {
            case 0:
                // LocalDate.toString gives the ISO form, for example 2 March of year 2020 becomes
                // "2020-03-02".
                return ((LocalDate) obj).toString();
            case 1:
                return FavoriteModel.fromDouble((Double) obj);
            case 2:
                return ((ConfigHolder) obj).value;
            case 3:
                return ((VersionInfo) obj).getApiVersion();
            case 4:
                return ((VersionInfo) obj).getApiVersion();
            case 5:
                return new ScheduleHeader((Recording2) obj);
            case 6:
                // Groups recordings by calendar day: the start time is reduced to its LocalDate
                // and then null-checked.
                LocalDate localDate = ((Recording2) obj).startTime.toLocalDate();
                Intrinsics2.checkNotNullExpressionValue(localDate, "starts.toLocalDate()");
                return localDate;
            case 7:
                return new ScheduleHeader((Recording2) obj);
            case 8:
                return ((EpgSettings) obj).value;
            case 9:
                return new CategoryItem((Category) obj);
            case 10:
                Pair pair = (Pair) obj;
                int i = CategoryListView.DEFAULT_INDEX;
                // Only the first element of the pair is returned; the second is dropped.
                return (Integer) pair.first;
            case 11:
                return ((RepeatMode) obj).getValue();
            case 12:
                // Cases 12 and 18 both return the entry's key, cast to a View here and to a String
                // in case 18.
                return (View) ((Map.Entry) obj).getKey();
            case 13:
                return ((Editable) obj).toString();
            case 14:
                // Boxes the string's length, so "" maps to 0.
                return Integer.valueOf(((String) obj).length());
            case 15:
                NetworkInterface networkInterface = (NetworkInterface) obj;
                try {
                    // A missing hardware address makes this case return null instead of an
                    // InterfaceInfo. A SocketException is logged with its message and also gives
                    // null, so callers must filter out nulls.
                    String hardwareAddress = ConnectionManager.getHardwareAddress(networkInterface);
                    if (hardwareAddress != null) {
                        return new InterfaceInfo(networkInterface.getName(), hardwareAddress);
                    }
                    return null;
                } catch (SocketException e) {
                    AppLog.Logger kLogger = Log2.logger;
                    Object[] objArr = {e.getMessage()};
                    kLogger.log("Cannot get hardware address: %s", objArr);
                    return null;
                }
            case 16:
                return ((WifiManager) obj).getConnectionInfo();
            case 17:
                try {
                    // When the platform refuses access with a SecurityException, the empty string
                    // is returned instead of throwing.
                    return ((WifiInfo) obj).getMacAddress();
                } catch (SecurityException ignored) {
                    return "";
                }
            case 18:
                return (String) ((Map.Entry) obj).getKey();
            case 19:
                return ((Context) obj).getContentResolver();
            case 20:
                int i2 = PolicyConstants.value;
                // Reads the global setting named "policy_control" from the given ContentResolver.
                // The result is null when that setting is absent.
                return Settings.Global.getString((ContentResolver) obj, "policy_control");
            case 21:
                return ((AnnotatedMethod) obj).getFullName();
            case 22:
                return Instant.from((TemporalAccessor) obj);
            case 23:
                // Cases 23, 26 and the default read an epoch value in milliseconds. Cases 24 and
                // 27 combine whole epoch seconds with a nanosecond fraction.
                return Instant.ofEpochMilli(((InstantDeserializer.FromIntegerArguments) obj).value);
            case 24:
                return Instant.ofEpochSecond(((InstantDeserializer.FromDecimalArguments) obj).integer, ((InstantDeserializer.FromDecimalArguments) obj).fraction);
            case 25:
                return OffsetDateTime.from((TemporalAccessor) obj);
            case 26:
                // Cases 26, 27 and the default attach the argument's zoneId to the instant they
                // build.
                return OffsetDateTime.ofInstant(Instant.ofEpochMilli(((InstantDeserializer.FromIntegerArguments) obj).value), ((InstantDeserializer.FromIntegerArguments) obj).zoneId);
            case 27:
                return OffsetDateTime.ofInstant(Instant.ofEpochSecond(((InstantDeserializer.FromDecimalArguments) obj).integer, ((InstantDeserializer.FromDecimalArguments) obj).fraction), ((InstantDeserializer.FromDecimalArguments) obj).zoneId);
            case 28:
                return ZonedDateTime.from((TemporalAccessor) obj);
            default:
                return ZonedDateTime.ofInstant(Instant.ofEpochMilli(((InstantDeserializer.FromIntegerArguments) obj).value), ((InstantDeserializer.FromIntegerArguments) obj).zoneId);
        }
    }
}
