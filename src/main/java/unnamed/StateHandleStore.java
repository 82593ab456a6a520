/*
 * Holds saved state values by string key and turns them into a Bundle of parallel key and value
 * lists. set accepts null or a value whose class is in SUPPORTED_TYPES; it writes through a
 * SavingStateLiveData registered under the key, or into the plain map otherwise, and also updates
 * any entry in flows. toBundle first asks each registered provider for its value and stores it
 * through set, then exports the plain map. Each constructor builds a ChannelStateManager over this
 * store with a different int argument.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class StateHandleStore {

    // Value types that may be stored in the saved state
    public static final Class<?>[] SUPPORTED_TYPES = {Boolean.TYPE, boolean[].class, Double.TYPE, double[].class, Integer.TYPE, int[].class, Long.TYPE, long[].class, String.class, String[].class, Binder.class, Bundle.class, Byte.TYPE, byte[].class, Character.TYPE, char[].class, CharSequence.class, CharSequence[].class, ArrayList.class, Float.TYPE, float[].class, Parcelable.class, Parcelable[].class, Serializable.class, Short.TYPE, short[].class, SparseArray.class, Size.class, SizeF.class};

    /**
     * Plain key to value map, in insertion order; it is the only map exported by toBundle.
     */
    public final LinkedHashMap regular = new LinkedHashMap<>();

    /**
     * Key to provider map; providers are asked for their values on each toBundle call.
     */
    public final LinkedHashMap providers = new LinkedHashMap<>();

    /**
     * Live data objects by key; a SavingStateLiveData here takes values in place of the plain map.
     */
    public final LinkedHashMap liveDatas = new LinkedHashMap<>();

    /**
     * Entries by key that set updates alongside the main value.
     */
    public final LinkedHashMap flows = new LinkedHashMap<>();

    public final ChannelStateManager savedStateProvider;

    public StateHandleStore(HashMap hashMap) {
        this.savedStateProvider = new ChannelStateManager(this, 0);
        // Seeds the plain map with the given initial entries.
        this.regular.putAll(hashMap);
    }

    public StateHandleStore() {
        this.savedStateProvider = new ChannelStateManager(this, 1);
    }

    public static Bundle toBundle(StateHandleStore stateHandleStore) {
        Intrinsics.checkNotNullParameter(stateHandleStore, "");
        // Let each registered provider store its current value first
        for (Map.Entry entry : (Set<Map.Entry>) MapUtils.toMap(stateHandleStore.providers).entrySet()) {
            String key = (String) entry.getKey();
            stateHandleStore.set(((BundleProvider) entry.getValue()).saveState(), key);
        }
        LinkedHashMap linkedHashMap = stateHandleStore.regular;
        Set keySet = linkedHashMap.keySet();
        ArrayList arrayList = new ArrayList(keySet.size());
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        // Keys and values are added in the same loop, so index i of "values" belongs to index i of
        // "keys".
        for (String key : (Set<String>) keySet) {
            arrayList.add(key);
            arrayList2.add(linkedHashMap.get(key));
        }
        return BundleUtils.bundleOf(new Pair("keys", arrayList), new Pair("values", arrayList2));
    }

    public final void set(Object value, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Null counts as accepted and is stored like any other value.
        boolean accepted = true;
        if (value != null) {
            accepted = false;
            Class<?>[] types = SUPPORTED_TYPES;
            int length = types.length;
            int i = 0;
            // Linear scan that stops at the first type the value is an instance of.
            while (i < length) {
                Class<?> type = types[i];
                Intrinsics.checkNotNull(type);
                if (type.isInstance(value)) {
                    accepted = true;
                    break;
                }
                i++;
            }
        }
        if (!accepted) {
            Intrinsics.checkNotNull(value);
            // The message names the rejected runtime class.
            throw new IllegalArgumentException("Can't put value with type " + String.valueOf(value.getClass()) + " into saved state");
        }
        Object liveData = this.liveDatas.get(key);
        SavingStateLiveData savingStateLiveData = liveData instanceof SavingStateLiveData ? (SavingStateLiveData) liveData : null;
        if (savingStateLiveData != null) {
            savingStateLiveData.setValue(value);
        } else {
            // When a SavingStateLiveData holds the key, the plain map is left unchanged.
            this.regular.put(key, value);
        }
        LiveDataEntry liveDataEntry = (LiveDataEntry) this.flows.get(key);
        if (liveDataEntry != null) {
            ((MutableLiveDataWrapper) liveDataEntry).setValue(value);
        }
    }
}
