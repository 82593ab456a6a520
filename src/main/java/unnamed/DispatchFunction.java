/*
 * Implements one Function whose work is chosen by an integer kind fixed at construction. apply
 * switches on that kind, casts the captured object and the argument to the types that branch
 * expects, and returns that branch's result. The branches look up an episode in a season, resolve
 * a download error's message, find the first UUID match in a list, send a keep-alive message, cast
 * to WifiManager, read a named interface's hardware address, resolve a permission label, pair two
 * values and map a map entry. Kinds 7 and 10, and any kind not listed, throw
 * IllegalStateException.
 */
package unnamed;

import com.quatetia.common.PvrManagerImpl;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

public final class DispatchFunction implements Function {
    /**
     * Selects the branch of apply. It is final, so one instance always does the same work.
     */
    public final int index;
    /**
     * Value bound when the instance was made. Each branch casts it to its own type, so a kind
     * paired with the wrong value fails with ClassCastException on the first apply.
     */
    public final Object captured;

    public DispatchFunction(Object obj, int i) {
        this.index = i;
        this.captured = obj;
    }

    @Override
    public final Object apply(Object obj) {
        // Only case 5 assigns this. It stays null when no interface both matches the name and
        // yields its address.
        String result = null;
        // Kinds 7, 10 and any index not listed are the libraries' own lambdas (src/main/library-kinds).
        switch (this.index) {
            case 0:
                EpisodeInfoWrapper episodeInfo = (EpisodeInfoWrapper) this.captured;
                SeasonInfo2 seasonInfo2 = (SeasonInfo2) obj;
                return seasonInfo2.findByNumber(episodeInfo.episode.getNumber());
            case 1:
                DownloadException downloadException = (DownloadException) this.captured;
                Context context = (Context) obj;
                return context.getString(downloadException.getMessageRes());
            case 2:
                UUID uuid = (UUID) this.captured;
                // Returns an Optional rather than an element: the first list entry the UuidMatcher
                // accepts, or an empty Optional when none does.
                return ((List) obj).stream().filter(new UuidMatcher(uuid, 2)).findFirst();
            case 3:
                PvrManagerImpl pvrSettings = (PvrManagerImpl) this.captured;
                KeepAliveRequest keepAliveRequest = (KeepAliveRequest) obj;
                MessageType messageType = MessageType.MSG_KEEP_ALIVE;
                // The same message type fills both type positions, and KeepAliveMessage is passed
                // as the expected reply class.
                return pvrSettings.sendMessage(messageType, keepAliveRequest, messageType, KeepAliveMessage.class);
            case 4:
                // Class.cast throws ClassCastException when obj is not an instance of the captured
                // class, and it passes null through unchanged.
                return (WifiManager) ((Class) this.captured).cast(obj);
            case 5:
                List<NetworkInterface> list = (ArrayList) this.captured;
                String str = (String) obj;
                // first interface with a matching name whose address can be read
                for (NetworkInterface networkInterface : list) {
                    // The name compare ignores case, so an input of "WLAN0" still matches an
                    // interface named wlan0.
                    if (!str.equalsIgnoreCase(networkInterface.getName())) {
                        continue;
                    }
                    try {
                        result = ConnectionManager.getHardwareAddress(networkInterface);
                    } catch (SocketException e) {
                        // A failing read is logged, and the search moves on to the next interface
                        // with the same name instead of ending.
                        Log2.report(e);
                        continue;
                    }
                    // Reached only after a successful read, so the first readable match wins.
                    break;
                }
                return result;
            case 6:
                Context context2 = (Context) this.captured;
                String str2 = (String) obj;
                PermissionType.Companion.getClass();
                // Rejects a null id before the search. The loop below then scans all
                // PermissionType values in order for the first whose id equals the input.
                Intrinsics2.requireNonNullArg(str2, "id");
                PermissionType[] values = PermissionType.values();
                int length = values.length;
                int i3 = 0;
                PermissionType permissionType;
                while (true) {
                    if (i3 >= length) {
                        permissionType = null;
                        break;
                    }
                    permissionType = values[i3];
                    if (Intrinsics2.isEqual(permissionType.getId(), str2)) {
                        break;
                    }
                    i3++;
                }
                // A label resource of 0 means no usable match, whether the id is unknown or its
                // entry carries 0. In that case control goes to the package-manager lookup below.
                int labelRes = permissionType != null ? permissionType.getLabelRes() : 0;
                if (labelRes != 0) {
                    return context2.getString(labelRes);
                }
                Object[] objArr = {str2};
                Log2.logger.log("Permission label not registered for '%s'", objArr);
                try {
                    // Falls back to the label the package manager holds for the permission name.
                    // An unknown name is reported and yields null.
                    return context2.getPackageManager().getPermissionInfo(str2, 128).loadLabel(context2.getPackageManager()).toString();
                } catch (PackageManager.NameNotFoundException e) {
                    Log2.report(e);
                    return null;
                }
            case 7:
                throw new IllegalStateException("kind 7 is jackson-datatype-jsr310's own lambda: src/main/library-kinds");
            case 8:
                // Pairs the captured value first and the argument second.
                return new kotlin.Pair(this.captured, obj);
            case 9:
                return ((EntryMapper) this.captured).mapEntry((Map.Entry) obj);
            case 10:
                throw new IllegalStateException("kind 10 is networknt json-schema-validator's own lambda: src/main/library-kinds");
            default:
                // The message names the actual index, so an unexpected kind shows which value
                // reached apply.
                throw new IllegalStateException("kind " + this.index + " is networknt json-schema-validator's own lambda: src/main/library-kinds");
        }
    }
}
