/*
 * Holds many unrelated behaviours behind one class, chosen by the integer kind field. One instance
 * can act as an RxJava Function or Predicate, a Firebase ComponentRegistrarProcessor and more, and
 * apply, test and several helpers switch on kind to decide how to treat their argument. The
 * prebuilt shared instances fix kind when they are constructed. Static helpers sit beside this: a
 * binary search over a sorted, newline-separated byte table of rules, one step of a shared timeout
 * queue, and fixed crash-settings defaults. A float parser also lives here and uses kind as its
 * cursor, so calling parseDecimal on a shared instance changes how that instance later behaves in
 * apply and test.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.facebook.common.logging.FLog;
import com.facebook.common.references.CloseableReference;
import com.facebook.common.references.SharedReference;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.io.File;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.markers.KMappedMarker;

import okhttp3.internal.Util;
import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

import okio.Buffer;
import okio.Path;

import org.reactivestreams.Publisher;

import org.json.JSONObject;

public final class MultiFunction implements Marker7, Function, Predicate, ComponentRegistrarProcessor, Marker1, Marker2, KMappedMarker, Marker4, Marker5, Marker6, Marker8 {
    /**
     * Each KIND_n constant is a shared instance whose kind is n. That value selects the branch
     * taken by apply, test and the other kind-dependent methods.
     */
    public static final MultiFunction KIND_0 = new MultiFunction(0);
    public static final MultiFunction KIND_1 = new MultiFunction(1);
    public static final MultiFunction KIND_2 = new MultiFunction(2);
    public static final MultiFunction KIND_3 = new MultiFunction(3);
    public static final MultiFunction KIND_4 = new MultiFunction(4);
    public static final MultiFunction KIND_5 = new MultiFunction(5);
    public static final MultiFunction KIND_6 = new MultiFunction(6);
    public static final MultiFunction KIND_7 = new MultiFunction(7);
    public static final MultiFunction KIND_8 = new MultiFunction(8);
    public static final MultiFunction KIND_9 = new MultiFunction(9);
    public static final MultiFunction KIND_10 = new MultiFunction(10);
    public static final MultiFunction KIND_11 = new MultiFunction(11);
    public static final MultiFunction KIND_12 = new MultiFunction(12);
    public static final MultiFunction KIND_13 = new MultiFunction(13);
    public static final MultiFunction KIND_14 = new MultiFunction(14);
    public static final MultiFunction KIND_15 = new MultiFunction(15);
    public static final MultiFunction KIND_16 = new MultiFunction(16);
    public static final MultiFunction KIND_17 = new MultiFunction(17);
    public static final MultiFunction KIND_18 = new MultiFunction(18);
    public static final MultiFunction KIND_19 = new MultiFunction(19);
    public static final MultiFunction KIND_20 = new MultiFunction(20);
    public static final MultiFunction KIND_21 = new MultiFunction(21);
    public static final MultiFunction KIND_22 = new MultiFunction(22);
    public static final MultiFunction KIND_23 = new MultiFunction(23);
    public static final MultiFunction KIND_24 = new MultiFunction(24);
    public static final MultiFunction KIND_25 = new MultiFunction(25);

    /**
     * The ALT_KIND_n instances carry the same kind values as KIND_n but are separate objects.
     * Since equals is not overridden, they never compare equal to their KIND_n twins.
     */
    public static final MultiFunction ALT_KIND_0 = new MultiFunction(0);

    public static final MultiFunction ALT_KIND_1 = new MultiFunction(1);

    public static final MultiFunction ALT_KIND_2 = new MultiFunction(2);

    public static final MultiFunction ALT_KIND_3 = new MultiFunction(3);

    public static final MultiFunction ALT_KIND_4 = new MultiFunction(4);

    public static final MultiFunction ALT_KIND_5 = new MultiFunction(5);

    public static final MultiFunction ALT_KIND_6 = new MultiFunction(6);

    public static final MultiFunction ALT_KIND_7 = new MultiFunction(7);

    public static final MultiFunction ALT_KIND_8 = new MultiFunction(8);

    public static final MultiFunction ALT_KIND_9 = new MultiFunction(9);

    public static final MultiFunction ALT_KIND_10 = new MultiFunction(10);

    public static final MultiFunction ALT_KIND_11 = new MultiFunction(11);

    /**
     * With kind 12, selectModule takes its local-first branch.
     */
    public static final MultiFunction ALT_KIND_12 = new MultiFunction(12);
    /**
     * Lookup table of float powers 10^0 through 10^38, indexed by a non-negative decimal exponent
     * in parseDecimal. 10^38 is the largest power of ten below Float.MAX_VALUE.
     */
    public static final float[] POWERS_OF_TEN = {1.0f, 10.0f, 100.0f, 1000.0f, 10000.0f, 100000.0f, 1000000.0f, 1.0E7f, 1.0E8f, 1.0E9f, 1.0E10f, 1.0E11f, 1.0E12f, 1.0E13f, 1.0E14f, 1.0E15f, 1.0E16f, 1.0E17f, 1.0E18f, 1.0E19f, 1.0E20f, 1.0E21f, 1.0E22f, 1.0E23f, 1.0E24f, 1.0E25f, 1.0E26f, 1.0E27f, 1.0E28f, 1.0E29f, 1.0E30f, 1.0E31f, 1.0E32f, 1.0E33f, 1.0E34f, 1.0E35f, 1.0E36f, 1.0E37f, 1.0E38f};
    /**
     * Table of 10^0 down to 10^-38, indexed by the negated exponent, so index 3 gives 0.001f.
     */
    public static final float[] NEGATIVE_POWERS_OF_TEN = {1.0f, 0.1f, 0.01f, 0.001f, 1.0E-4f, 1.0E-5f, 1.0E-6f, 1.0E-7f, 1.0E-8f, 1.0E-9f, 1.0E-10f, 1.0E-11f, 1.0E-12f, 1.0E-13f, 1.0E-14f, 1.0E-15f, 1.0E-16f, 1.0E-17f, 1.0E-18f, 1.0E-19f, 1.0E-20f, 1.0E-21f, 1.0E-22f, 1.0E-23f, 1.0E-24f, 1.0E-25f, 1.0E-26f, 1.0E-27f, 1.0E-28f, 1.0E-29f, 1.0E-30f, 1.0E-31f, 1.0E-32f, 1.0E-33f, 1.0E-34f, 1.0E-35f, 1.0E-36f, 1.0E-37f, 1.0E-38f};
    /**
     * Behaviour selector for the switch-based methods. parseDecimal also overwrites it as a
     * character position.
     */
    public int kind;

    private void setKind(int kind) {
        this.kind = kind;
    }

    public MultiFunction(int kind) {
        setKind(kind);
    }

    /**
     * Kinds 1 to 7 are kept as given. Any other value, including negatives, collapses to 0.
     */
    public MultiFunction(int kind, int variant) {
        setKindChecked(kind, variant);
    }

    /**
     * Leaves kind at its default of 0, so this instance behaves like KIND_0.
     */
    public MultiFunction() {
    }

    private void setKindChecked(int kind, int variant) {
        this.kind = kind;
        switch (kind) {
            case 1:
                setKind(1);
                return;
            case 2:
                setKind(2);
                return;
            case 3:
                setKind(3);
                return;
            case 4:
                setKind(4);
                return;
            case 5:
                setKind(5);
                return;
            case 6:
                setKind(6);
                return;
            case 7:
                setKind(7);
                return;
            default:
                setKind(0);
                return;
        }
    }

    /**
     * Binary search over newline-separated rules in {@code data}, matching the labels from
     * {@code labelIndex} on joined by dots. Returns the matching rule or null.
     */
    public static final String binarySearch(byte[] data, byte[][] labels, int labelIndex) {
        PublicSuffixDatabase.Companion unusedSuffixData = PublicSuffixDatabase.Companion;
        // The range [low, high) is measured in byte offsets, not line numbers. Each probe snaps
        // back to the start of the line that contains the midpoint.
        int high = data.length;
        int low = 0;
        while (low < high) {
            int mid;
            // Walks back to the preceding newline (byte 10) so that mid lands on a line start. At
            // the first line the loop stops at -1, and the increment yields 0.
            for (mid = (low + high) / 2; mid > -1 && data[mid] != 10; mid--) {}
            mid++;
            int offset = 1;
            int end;
            // Scans forward to the line's terminating newline. The table must end with a newline,
            // or this indexing runs past the array.
            while (true) {
                end = mid + offset;
                if (data[end] == 10) {
                    break;
                }
                offset++;
            }
            // The line length excludes its newline byte.
            int lineLength = end - mid;
            int currentLabel = labelIndex;
            // Compares the dotted name against the line byte by byte. After a label runs out,
            // expectDot inserts a '.' (46) before the next label. labelByteIndex is set to -1 so
            // that the increment after the dot comparison brings it to 0.
            boolean expectDot = false;
            int labelByteIndex = 0;
            int lineByteIndex = 0;
            int compareResult;
            while (true) {
                int labelByte;
                if (expectDot) {
                    labelByte = 46;
                    expectDot = false;
                } else {
                    byte labelRaw = labels[currentLabel][labelByteIndex];
                    byte[] unusedBytes = Util.EMPTY_BYTE_ARRAY;
                    // Masking with 0xff compares bytes as unsigned 0 to 255, so non-ASCII UTF-8
                    // bytes sort after every ASCII byte.
                    labelByte = labelRaw & 0xff;
                }
                byte lineRaw = data[mid + lineByteIndex];
                byte[] unusedBytes = Util.EMPTY_BYTE_ARRAY;
                compareResult = labelByte - (lineRaw & 0xff);
                // The loop stops at the first differing byte, at the end of the line, or after the
                // last byte of the final label.
                if (compareResult != 0) {
                    break;
                }
                lineByteIndex++;
                labelByteIndex++;
                if (lineByteIndex == lineLength) {
                    break;
                }
                if (labels[currentLabel].length != labelByteIndex) {
                    continue;
                }
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                labelByteIndex = -1;
                expectDot = true;
            }
            // A positive difference means the name sorts after this line, so the search resumes
            // just past its newline.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = end + 1;
                    continue;
                }
                // Every compared byte matched, so lengths decide. The bytes left in the current
                // label and all later labels are summed and compared with the bytes left in the
                // line. Example: labels ["ab"] against line "ab" leaves 0 and 0 and returns "ab".
                // Labels ["ab","c"] against "ab" leaves 1 against 0, so the search moves past the
                // line.
                int lineRemaining = lineLength - lineByteIndex;
                int labelRemaining = labels[currentLabel].length - labelByteIndex;
                currentLabel++;
                int labelCount = labels.length;
                for (; currentLabel < labelCount; currentLabel++) {
                    labelRemaining += labels[currentLabel].length;
                }
                if (labelRemaining >= lineRemaining) {
                    if (labelRemaining <= lineRemaining) {
                        Charset charset = StandardCharsets.UTF_8;
                        Intrinsics2.checkNotNullExpressionValue(charset, "UTF_8");
                        return new String(data, mid, lineLength, charset);
                    }
                    low = end + 1;
                    continue;
                }
            }
            // The name sorts before this line, so the range is cut to end before the line's start.
            high = mid - 1;
        }
        return null;
    }

    /**
     * Removes and returns the first node of the shared TimeoutNode list once its deadline has
     * passed; otherwise it waits on TimeoutNode.condition. The caller must hold the lock that owns
     * that condition, as Condition.await requires.
     */
    public static TimeoutNode awaitNextQueued() throws InterruptedException {
        TimeoutNode head = TimeoutNode.head;
        Intrinsics2.checkNotNull(head);
        TimeoutNode first = head.next;
        // With an empty list, waits up to the idle timeout. A null result means the caller should
        // check again. Returning the head node itself signals that the list stayed empty for the
        // whole idle period.
        if (first == null) {
            long startNanos = System.nanoTime();
            TimeoutNode.condition.await(TimeoutNode.idleTimeoutMillis, TimeUnit.MILLISECONDS);
            TimeoutNode headAfterWait = TimeoutNode.head;
            Intrinsics2.checkNotNull(headAfterWait);
            // Returns null if a node was queued during the wait, or if the wait ended before the
            // idle time in nanoseconds had elapsed, for example when signalled.
            if (headAfterWait.next != null || System.nanoTime() - startNanos < TimeoutNode.idleTimeoutNanos) {
                return null;
            }
            return TimeoutNode.head;
        }
        long nowNanos = System.nanoTime();
        long timeoutAt = first.timeoutAt;
        // Example: a deadline at 5,000 ns with now at 3,000 ns gives waitNanos 2,000. The method
        // sleeps and returns null, and a later call does the actual removal.
        long waitNanos = timeoutAt - nowNanos;
        if (waitNanos > 0) {
            TimeoutNode.condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        TimeoutNode currentHead = TimeoutNode.head;
        Intrinsics2.checkNotNull(currentHead);
        // Unlinks the expired first node and clears its next pointer so that it no longer
        // references the rest of the list.
        currentHead.next = first.next;
        first.next = null;
        return first;
    }

    public static RateRuleSet ofBatched(RateRule... rules) {
        return new RateRuleSet(rules, 10);
    }

    /**
     * Returns fixed fallback crash settings that expire one hour (3,600,000 ms) after the current
     * time. The getClass() call only forces a null check, so a null source throws
     * NullPointerException.
     */
    public static CrashSettings defaultSettings(MultiFunction settingsSource) {
        SessionLimits sessionLimits = new SessionLimits(8, 4);
        CrashFeatureFlags featureFlags = new CrashFeatureFlags(true, false, false);
        settingsSource.getClass();
        long expiresAt = System.currentTimeMillis() + 3600000;
        return new CrashSettings(expiresAt, sessionLimits, featureFlags, 10.0, 1.2, 60);
    }

    /**
     * Ignores json and always returns the fixed values from defaultSettings.
     */
    public CrashSettings buildSettings(MultiFunction settingsSource, JSONObject json) {
        return defaultSettings(settingsSource);
    }

    /**
     * Converts the file's toString() path into an okio Path without normalisation.
     */
    public static Path toUrl(File file) {
        String separator = Path.DIRECTORY_SEPARATOR;
        Intrinsics2.checkNotNullParameter(file, "<this>");
        String path = file.toString();
        Intrinsics2.checkNotNullExpressionValue(path, "toString()");
        return parseUrl(path, false);
    }

    /**
     * Passes the string through an okio Buffer as UTF-8 before handing it to Path.get. The
     * normalize flag controls whether '.' and '..' segments are resolved.
     */
    public static Path parseUrl(String str, boolean normalize) {
        Intrinsics2.checkNotNullParameter(str, "<this>");
        String slash = Path.DIRECTORY_SEPARATOR;
        Buffer dataBuffer = new Buffer();
        dataBuffer.writeUtf8(str);
        return Path.get(dataBuffer.readUtf8(), normalize);
    }

    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        ArrayList list = new ArrayList<>();
        for (Component component : (List<Component>) (List) componentRegistrar.getComponents()) {
            String name = component.getName();
            if (name != null) {
                NamedComponentFactory factory = new NamedComponentFactory(name, 1, component);
                component = component.withFactory(factory);
            }
            list.add(component);
        }
        return list;
    }

    /**
     * Dispatches on kind. Each branch casts obj to the type that kind expects, so an argument of
     * the wrong type throws ClassCastException, and the not-null checks reject a null argument.
     */
    @Override
    public Object apply(Object obj) {
        int kind = this.kind;
        switch (kind) {
            // Uses the list's size for both count fields, so a 3-element list yields counts 3 and
            // 3.
            case 0:
                {
                    List list = (List) obj;
                    Intrinsics2.checkNotNullParameter(list, "list");
                    int size = list.size();
                    int totalSize = list.size();
                    return new ChannelListResponse(size, list, totalSize);
                }
            case 1:
                {
                    Maybe maybe = (Maybe) obj;
                    Intrinsics2.checkNotNullParameter(maybe, "s");
                    return maybe;
                }
            case 2:
                {
                    ResponseEnvelope envelope = (ResponseEnvelope) obj;
                    Intrinsics2.checkNotNullParameter(envelope, "it");
                    // Emits the envelope body's items one by one.
                    return Flowable.fromIterable((Iterable) envelope.body.items);
                }
            case 3:
                // Kinds 3 and 4 both go through toFlowable, and both of its branches give the same
                // result.
                return toFlowable((ItemsResult) obj);
            case 4:
                return toFlowable((ItemsResult) obj);
            case 5:
                return listToFlowable((List) obj);
            case 6:
                {
                    GenresResponse wrapper = (GenresResponse) obj;
                    Intrinsics2.checkNotNullParameter(wrapper, "it");
                    Iterable values = (Iterable) wrapper.genres;
                    Pattern pattern = StalkerBaseProvider.ERROR_PATTERN;
                    // Maps each genre to a category model along with its 0-based position. The
                    // negative-index check catches int overflow after 2^31 items.
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
                    int index = 0;
                    for (Object item : values) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        list.add(StalkerBaseProvider.toCategoryModel(index, (GenresResponse.Genre) item));
                        index = nextIndex;
                    }
                    return Flowable.fromIterable(list);
                }
            case 7:
                {
                    PayloadHolder holder = (PayloadHolder) obj;
                    Intrinsics2.checkNotNullParameter(holder, "it");
                    return holder.payload;
                }
            case 8:
                return listToFlowable((List) obj);
            case 9:
                // Kinds 9, 20 and 22 return the Flowable itself. Kinds 10, 21 and 23 always answer
                // true.
                return passThrough((Flowable) obj);
            case 10:
                return alwaysTrue((Signal) obj);
            case 11:
                {
                    ListResponse response = (ListResponse) obj;
                    // Both arms of this inner switch do the same null check, so kinds 11 and 14
                    // behave identically and return the response content.
                    switch (kind) {
                        case 11:
                            Intrinsics2.checkNotNullParameter(response, "it");
                            break;
                        default:
                            Intrinsics2.checkNotNullParameter(response, "it");
                            break;
                    }
                    return response.content;
                }
            case 12:
                {
                    ListResponse response = (ListResponse) obj;
                    Intrinsics2.checkNotNullParameter(response, "it");
                    // Kind 12 goes one level deeper than kinds 11 and 14, returning the entries
                    // inside the content.
                    return response.content.entries;
                }
            case 13:
                return listToFlowable((List) obj);
            case 14:
                {
                    ListResponse response = (ListResponse) obj;
                    switch (kind) {
                        case 11:
                            Intrinsics2.checkNotNullParameter(response, "it");
                            break;
                        default:
                            Intrinsics2.checkNotNullParameter(response, "it");
                            break;
                    }
                    return response.content;
                }
            case 15:
                // Any non-null Trigger yields true.
                Intrinsics2.checkNotNullParameter((Trigger) obj, "it");
                return Boolean.TRUE;
            case 16:
                {
                    boolean booleanValue = (Boolean) obj;
                    // The boxed flag becomes a PortalInfo paired with the fixed script name
                    // load.php. A null Boolean throws on unboxing.
                    return new PortalInfo(booleanValue, "load.php");
                }
            case 17:
                return mapToSettingsEntry((SettingsEntryRecord) obj);
            case 18:
                {
                    // Turns any throwable into an empty Optional. A UrlBuildException is not
                    // logged; the getClass call only touches the logger instance. Every other
                    // throwable is logged as an error.
                    Throwable th = (Throwable) obj;
                    Intrinsics2.checkNotNullParameter(th, "throwable");
                    if (th instanceof UrlBuildException) {
                        Log2.INSTANCE.getClass();
                    } else {
                        Log2.INSTANCE.error(th);
                    }
                    return Optional.empty();
                }
            case 19:
                {
                    Optional optional = (Optional) obj;
                    Intrinsics2.checkNotNullParameter(optional, "scriptName");
                    LoadPhpScriptFilter filter = LoadPhpScriptFilter.INSTANCE;
                    // A present script name is mapped through ConvertingFunction with the load.php
                    // filter. An empty Optional falls back to the result of
                    // SharedObjectFactory(5). Either result is cast to PortalInfo.
                    return (PortalInfo) optional.map(new ConvertingFunction(7, filter)).orElseGet(new SharedObjectFactory(5));
                }
            case 20:
                return passThrough((Flowable) obj);
            case 21:
                return alwaysTrue((Signal) obj);
            case 22:
                return passThrough((Flowable) obj);
            case 23:
                return alwaysTrue((Signal) obj);
            case 24:
                return mapToSettingsEntry((SettingsEntryRecord) obj);
            default:
                {
                    // Kind 25 and any kind outside 0 to 24 return the item's id.
                    Identifiable item = (Identifiable) obj;
                    Intrinsics2.checkNotNullParameter(item, "it");
                    return item.getId();
                }
        }
    }

    public void onSuccess() {
    }

    /**
     * Logs a warning that a shared reference was finalized without being closed. The message
     * includes the identity hashes of this object and of the reference in hex, plus the held
     * value's class name, or null when the reference holds nothing.
     */
    public void onError(SharedReference sharedRef, Throwable th) {
        Object value = sharedRef.get();
        FLog.w(CloseableReference.class, "Finalized without closing: %x %x (type = %s)", Integer.valueOf(System.identityHashCode(this)), Integer.valueOf(System.identityHashCode(sharedRef)), value == null ? null : value.getClass().getName());
    }

    public long mapValue(long value) {
        return value;
    }

    /**
     * Chooses between a local and a remote version of moduleId. Selection -1 goes with the local
     * version winning and 1 with the remote one.
     */
    public SelectionResult selectModule(Context context, String moduleId, VersionSource source) {
        switch (this.kind) {
            case 12:
                {
                    // Local first: a nonzero local version is chosen without asking for a remote
                    // one. The remote lookup runs only when local is 0, and it is passed true. If
                    // both are 0, selection keeps whatever the SelectionResult constructor set.
                    SelectionResult result = new SelectionResult(2);
                    if ((result.localVersion = source.getLocalVersion(context, moduleId)) != 0) {
                        result.selection = -1;
                    } else if ((result.remoteVersion = source.getRemoteVersion(context, moduleId, true)) != 0) {
                        result.selection = 1;
                    }
                    return result;
                }
            default:
                {
                    // Always queries both versions; the remote lookup gets true only when no local
                    // version exists. The higher version wins and ties go to local. Example: local
                    // 3 and remote 5 gives 1, local 5 and remote 5 gives -1, and both 0 gives 0.
                    SelectionResult result = new SelectionResult(2);
                    int localVersion = result.localVersion = source.getLocalVersion(context, moduleId);
                    int preferredVersion = 0;
                    int remoteVersion;
                    if (localVersion != 0) {
                        remoteVersion = source.getRemoteVersion(context, moduleId, false);
                        result.remoteVersion = remoteVersion;
                    } else {
                        remoteVersion = source.getRemoteVersion(context, moduleId, true);
                        result.remoteVersion = remoteVersion;
                    }
                    int storedLocal = result.localVersion;
                    if (storedLocal == 0) {
                        if (remoteVersion == 0) {
                            result.selection = 0;
                            return result;
                        }
                    } else {
                        preferredVersion = storedLocal;
                    }
                    if (preferredVersion >= remoteVersion) {
                        result.selection = -1;
                    } else {
                        result.selection = 1;
                    }
                    return result;
                }
        }
    }

    public int extractInt(Object obj) {
        // Casts through Item to IntItem, so any other type throws ClassCastException.
        return ((IntItem) (Item) obj).getInt();
    }

    /**
     * Returns true only when System.loadLibrary succeeds. A failure surfaces as
     * UnsatisfiedLinkError, not as false.
     */
    public boolean loadLibrary(String name) {
        System.loadLibrary(name);
        return true;
    }

    /**
     * Copies the seven fields of the record's entry into a SettingsEntry. Both kind branches build
     * the same result.
     */
    public SettingsEntry mapToSettingsEntry(SettingsEntryRecord record) {
        int i = this.kind;
        if (i != 17) {
            Intrinsics2.checkNotNullParameter(record, "it");
            return new SettingsEntry(record.entry.id, record.entry.label, record.entry.timestamp, record.entry.status, record.entry.name, record.entry.detail, record.entry.note);
        }
        Intrinsics2.checkNotNullParameter(record, "it");
        return new SettingsEntry(record.entry.id, record.entry.label, record.entry.timestamp, record.entry.status, record.entry.name, record.entry.detail, record.entry.note);
    }

    public Publisher toFlowable(ItemsResult result) {
        int i = this.kind;
        if (i != 3) {
            Intrinsics2.checkNotNullParameter(result, "it");
            return Flowable.fromIterable((Iterable) result.items);
        }
        Intrinsics2.checkNotNullParameter(result, "it");
        return Flowable.fromIterable((Iterable) result.items);
    }

    /**
     * Logs a failed settings fetch together with its exception. It returns null whether or not the
     * task succeeded.
     */
    public Object then(TaskResult task) {
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
        }
        return null;
    }

    public Publisher passThrough(Flowable flowable) {
        int i = this.kind;
        if (i != 9) {
            Intrinsics2.checkNotNullParameter(flowable, "it");
            return flowable;
        }
        Intrinsics2.checkNotNullParameter(flowable, "it");
        return flowable;
    }

    public Publisher listToFlowable(List list) {
        int i = this.kind;
        if (i != 5) {
            Intrinsics2.checkNotNullParameter(list, "it");
            return Flowable.fromIterable((Iterable) list);
        }
        Intrinsics2.checkNotNullParameter(list, "it");
        return Flowable.fromIterable((Iterable) list);
    }

    public Boolean alwaysTrue(Signal signal) {
        int i = this.kind;
        if (i != 10) {
            Intrinsics2.checkNotNullParameter(signal, "it");
            return Boolean.TRUE;
        }
        Intrinsics2.checkNotNullParameter(signal, "it");
        return Boolean.TRUE;
    }

    @Override
    public boolean test(Object obj) {
        int kind = this.kind;
        boolean result = false;
        switch (kind) {
            case 0:
                {
                    ContentItem item = (ContentItem) obj;
                    Intrinsics2.checkNotNullParameter(item, "d");
                    // Passes only items whose data is non-null.
                    return Objects.nonNull(item.data);
                }
            case 1:
                {
                    Optional optional = (Optional) obj;
                    Intrinsics2.checkNotNullParameter(optional, "obj");
                    return optional.isPresent();
                }
            case 2:
                {
                    CountHolder holder = (CountHolder) obj;
                    Intrinsics2.checkNotNullParameter(holder, "it");
                    // Passes only holders whose count is nonzero.
                    return holder.count != 0 ? true : result;
                }
            case 3:
                {
                    Throwable th = (Throwable) obj;
                    Intrinsics2.checkNotNullParameter(th, "throwable");
                    // Returns false only for UnknownHostException and true for every other
                    // throwable.
                    return !(th instanceof UnknownHostException);
                }
            case 4:
                // True only when the number's int value is 11. For example, a Double of 11.7
                // truncates to 11 and passes.
                return ((Number) obj).intValue() == 11 ? true : result;
            case 5:
                return (Boolean) obj;
            case 6:
                // Kinds 6 and 9 both accept only the STOPPED, ERROR and PLAYING states.
                return isStoppedErrorOrPlaying((PlayerState) obj);
            case 7:
                return (Boolean) obj;
            case 8:
                return (Boolean) obj;
            case 9:
                return isStoppedErrorOrPlaying((PlayerState) obj);
            case 10:
                return (Boolean) obj;
            case 11:
                return (Boolean) obj;
            default:
                return (Boolean) obj;
        }
    }

    /**
     * Kind 0 reads PrimaryConfig.enabled, and every other kind reads SecondaryConfig.enabled.
     */
    public boolean isEnabled() {
        int i = this.kind;
        if (i != 0) {
            return SecondaryConfig.enabled;
        }
        return PrimaryConfig.enabled;
    }

    /**
     * Parses a float from {@code str} between {@code start} and {@code end};
     * afterwards {@link #kind} holds the position where parsing stopped.
     */
    public float parseDecimal(int start, int end, String str) {
        this.kind = start;
        // An empty or inverted range yields NaN with the cursor left at start.
        if (start >= end) {
            return Float.NaN;
        }
        char sign = str.charAt(start);
        boolean negative;
        // An optional leading '+' or '-' is consumed. Only '-' makes the result negative.
        if (sign != '+') {
            if (sign != '-') {
                negative = false;
            } else {
                negative = true;
                this.kind++;
            }
        } else {
            negative = false;
            this.kind++;
        }
        int digitsStart = this.kind;
        // The mantissa accumulates significant digits. Zeros after a nonzero digit are counted in
        // exponent and multiplied in only when a later nonzero digit arrives, so trailing zeros
        // never enter the mantissa.
        long mantissa = 0L;
        int significantDigits = 0;
        int exponent = 0;
        int leadingZeros = 0;
        boolean seenDot = false;
        int dotPosition = 0;
        while (true) {
            int pos = this.kind;
            if (pos >= end) {
                break;
            }
            int ch = str.charAt(pos);
            if (ch == 48) {
                // Zeros before the first nonzero digit are only counted; they never touch the
                // mantissa.
                if (significantDigits == 0) {
                    leadingZeros++;
                } else {
                    exponent++;
                }
            } else if (ch >= 49 && ch <= 57) {
                // The pending zeros are multiplied in now, and significantDigits becomes the
                // number of digits since the first nonzero one. Example "1002": after '1' the
                // mantissa is 1; the two zeros make exponent 2; then '2' gives 1×10×10×10+2 = 1002
                // with significantDigits 4.
                int digitCount = significantDigits + exponent;
                for (; exponent > 0; exponent--) {
                    // 922337203685477580 is Long.MAX_VALUE / 10, so a mantissa above it would
                    // overflow when multiplied by 10. The negative check after adding the digit
                    // catches the remaining overflow case.
                    if (mantissa > 922337203685477580L) {
                        return Float.NaN;
                    }
                    mantissa *= 10L;
                }
                if (mantissa > 922337203685477580L) {
                    return Float.NaN;
                }
                ch -= 48;
                mantissa = mantissa * 10L + ch;
                significantDigits = digitCount + 1;
                if (mantissa < 0L) {
                    return Float.NaN;
                }
            } else {
                // Anything other than a first '.' ends the number part, so a second dot stops
                // parsing at that dot.
                if (ch != 46 || seenDot) {
                    break;
                }
                // The dot's position is stored relative to digitsStart, which is just after any
                // sign.
                dotPosition = this.kind - digitsStart;
                seenDot = true;
            }
            this.kind++;
        }
        if (seenDot && this.kind == dotPosition + 1) {
            return Float.NaN;
        }
        // If only zeros were seen, they count as one significant digit with mantissa 0, so "000"
        // gives 0.0. Seeing no digits at all gives NaN.
        if (significantDigits == 0) {
            if (leadingZeros == 0) {
                return Float.NaN;
            }
            significantDigits = 1;
        }
        // With a dot, the exponent is recomputed from the dot's position and any pending zero
        // count is discarded. Example "12.5": the dot is at 2, there are no leading zeros and 3
        // significant digits, so exponent = 2 - 0 - 3 = -1, and 125 × 10^-1 = 12.5.
        if (seenDot) {
            exponent = dotPosition - leadingZeros - significantDigits;
        }
        int pos = this.kind;
        if (pos < end) {
            char marker = str.charAt(pos);
            // An exponent needs at least one digit after an optional sign. If 'e' is followed by a
            // non-digit, the cursor steps back onto the 'e' and it is ignored, so "2em" parses as
            // 2. An 'e' as the last character yields NaN.
            if (marker == 'E' || marker == 'e') {
                int expPos = this.kind + 1;
                this.kind = expPos;
                if (expPos == end) {
                    return Float.NaN;
                }
                char expSign = str.charAt(expPos);
                boolean notExponent;
                boolean expNegative;
                if (expSign != '+') {
                    if (expSign != '-') {
                        switch (expSign) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                expNegative = false;
                                notExponent = false;
                                break;
                            default:
                                this.kind--;
                                notExponent = true;
                                expNegative = false;
                                break;
                        }
                    } else {
                        expNegative = true;
                        this.kind++;
                        notExponent = false;
                    }
                } else {
                    expNegative = false;
                    this.kind++;
                    notExponent = false;
                }
                if (!notExponent) {
                    int expStart = this.kind;
                    int expValue = 0;
                    while (true) {
                        int expIndex = this.kind;
                        if (expIndex >= end) {
                            break;
                        }
                        int digit = str.charAt(expIndex);
                        if (digit < 48 || digit > 57) {
                            break;
                        }
                        if (expValue > 922337203685477580L) {
                            return Float.NaN;
                        }
                        digit -= 48;
                        expValue = expValue * 10 + digit;
                        this.kind++;
                    }
                    // A sign with no digits after it, as in "1e+", yields NaN.
                    if (this.kind == expStart) {
                        return Float.NaN;
                    }
                    if (expNegative) {
                        exponent -= expValue;
                    } else {
                        exponent += expValue;
                    }
                }
            }
        }
        // totalExponent is the number's decimal order of magnitude. Outside -44 to 39 the result
        // is NaN, not 0 or infinity. Example: "1e39" has 1 digit and exponent 39, giving 40 and
        // therefore NaN.
        int totalExponent = significantDigits + exponent;
        if (totalExponent <= 39 && totalExponent >= -44) {
            float value = mantissa;
            if (mantissa != 0L) {
                float factor;
                if (exponent > 0) {
                    factor = POWERS_OF_TEN[exponent];
                    value *= factor;
                } else if (exponent < 0) {
                    // Exponents below -38 are past the end of the table, so a factor of 1e-20 is
                    // applied first in double precision and the rest is looked up. For example,
                    // exponent -40 becomes a 1e-20 step followed by table index 20.
                    if (exponent < -38) {
                        value = (float) (value * 1e-20);
                        exponent += 20;
                    }
                    factor = NEGATIVE_POWERS_OF_TEN[-exponent];
                    value *= factor;
                }
            }
            // The sign is applied last, so "-0" yields -0.0f.
            return negative ? -value : value;
        }
        return Float.NaN;
    }

    /**
     * Tests the state against STOPPED, ERROR and PLAYING through UuidMatcher. Both kind branches
     * do the same test.
     */
    public boolean isStoppedErrorOrPlaying(PlayerState playbackState) {
        int i = this.kind;
        if (i != 6) {
            Intrinsics2.checkNotNullParameter(playbackState, "t");
            PlayerState.Companion companion = PlayerState.Companion;
            PlayerState[] states = {PlayerState.STOPPED, PlayerState.ERROR, PlayerState.PLAYING};
            companion.getClass();
            return new UuidMatcher(states, 0).test(playbackState);
        }
        Intrinsics2.checkNotNullParameter(playbackState, "it");
        PlayerState.Companion companion = PlayerState.Companion;
        PlayerState[] states = {PlayerState.STOPPED, PlayerState.ERROR, PlayerState.PLAYING};
        companion.getClass();
        return new UuidMatcher(states, 0).test(playbackState);
    }
}
