package unnamed;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;
import java.util.function.Function;
import java.util.function.IntFunction;

import kotlin.collections.IndexedValue;

/**
 * The merged IntFunction of CompatUtils.indexOfFirstMatch; kind 3 (the only one used) pairs an index with the list's item there.
 * As a Function, SystemInfoProvider's Wi-Fi name: kind 16 a WifiManager's connection, 17 that connection's SSID.
 */
public final class IndexedMapper implements IntFunction<Object>, Function<Object, Object> {
    public final int kind;
    public final Object target;

    public IndexedMapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public IndexedMapper(int kind) {
        this(kind, null);
    }

    @Override
    public final Object apply(int index) {
        return new IndexedValue(index, ((List) this.target).get(index));
    }

    @Override
    public final Object apply(Object obj) {
        return kind == 16 ? ((WifiManager) obj).getConnectionInfo() : ((WifiInfo) obj).getSSID();
    }
}
