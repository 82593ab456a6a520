/*
 * Groups unrelated helpers in one type. Static methods build a two-entry stream source from a URL,
 * map a PortalDraft to EpgSettings, build filename-rule sets and run a database migration over
 * every portal row. The instance methods meet descriptor-reporting and lookup interfaces with
 * no-op checks, empty collections and constant results. They throw through throwArgumentNotNull
 * only when a required argument is null.
 */
package unnamed;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class StreamHelper implements Marker11, ErrorListener, HierarchyReporter, ResultSupplier, DescriptorChecker, ValueProvider {

    public static StreamHelper instance;
    public static SeriesCacheSource sharedState;

    /**
     * Six shared instances. The class has no instance fields, so they differ only by identity.
     */
    public static final StreamHelper emptyDescriptors = new StreamHelper();
    public static final StreamHelper emptyFunctions = new StreamHelper();
    public static final StreamHelper emptyNames = new StreamHelper();
    public static final StreamHelper emptyClasses = new StreamHelper();
    public static final StreamHelper emptyTypes = new StreamHelper();
    public static final StreamHelper emptyNested = new StreamHelper();

    public StreamHelper() {
    }

    /**
     * Always throws. r picks the message: 0 names "descriptor" in reportIncompleteHierarchy, 1
     * names "unresolvedSuperClasses" in that same method, and 2 names "descriptor" in
     * reportCannotInferVisibility.
     */
    public static void throwArgumentNotNull(int r) {
        Object[] objArr = new Object[3];
        if (r != 1) {
            objArr[0] = "descriptor";
        } else {
            objArr[0] = "unresolvedSuperClasses";
        }
        objArr[1] = "kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter$1";
        if (r != 2) {
            objArr[2] = "reportIncompleteHierarchy";
        } else {
            objArr[2] = "reportCannotInferVisibility";
        }
        throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr));
    }

    /**
     * Returns a MultiUrlSource whose list holds the original request first, then an entry with the
     * same cache key and a forced type.
     */
    public static MultiUrlSource fromStreamUrl(ImageRequestInfo imageRequestInfo) {
        RequestType streamType;
        Intrinsics2.checkNotNullParameter(imageRequestInfo, "streamUrl");


        String url = imageRequestInfo.getCacheKey();
        // The suffix test is case-sensitive: "a.m3u8" gives OTHER, while "a.M3U8" and every other
        // ending give HLS.
        if (StringsKt.endsWith(url, ".m3u8", false)) {

            streamType = RequestType.OTHER;
        }
        else {
            streamType = RequestType.HLS;
        }

        // Second entry retries the same URL with an explicitly forced stream type
        String fallbackUrl = imageRequestInfo.getCacheKey();
        Intrinsics2.checkNotNullParameter(fallbackUrl, "url");
        UnknownEpgType hlsUrl = new UnknownEpgType(fallbackUrl, streamType);


        List list = SqlStatementUtils.listOf(new ImageRequestInfo[]{imageRequestInfo, hlsUrl});
        MultiUrlSource.validateUrls(list);
        return new MultiUrlSource(list);
    }

    /**
     * Copies the draft's fields into a new EpgSettings with id 0L and fixed values in every
     * position the draft does not supply.
     */
    public static EpgSettings buildChannelConfig(PortalDraft portal) {
        Intrinsics2.checkNotNullParameter(portal, "data");

        String id = portal.getName();
        String Label = portal.getUrl();
        String url = portal.getMac();
        boolean isActive = portal.getUserDefinedMac();
        String username = portal.getDeviceId();
        String password = portal.getDeviceId2();
        String MacAddress = portal.getSerialNumber();
        String URL = portal.getDeviceSignature();
        ResourceKey nullCheck = portal.getType();
        String nullCheck2 = portal.getEpgUrl();
        String totalCount = portal.getLogin();
        String current_user = portal.getPassword();
        String address = portal.getParentalPassword();
        boolean useHttpTmpLink = portal.getLocked();



        EpgSource reason = portal.getEpgSource();
        boolean lockPassword = portal.getFastLoadingEnabled();
        StreamFormat StreamFormat = portal.getStreamFormat();



        // Runs only when the draft has no EPG source: M3U8 and STREAMING_LINES types get XML_EPG
        // and every other type gets SERVER_EPG. A null type throws here.
        if (reason == null) {
            Intrinsics2.checkNotNullParameter(nullCheck, "api");

            switch (nullCheck) {
                case M3U8:
                case STREAMING_LINES:
                    reason = EpgSource.XML_EPG;
                    break;

                default:
                    reason = EpgSource.SERVER_EPG;
            }
        }
        LocalDateTime time = LocalDateTime.MIN;
        Intrinsics2.checkNotNullExpressionValue(time, "MIN");

        Duration epgActiveDelay = Duration.ZERO;
        Intrinsics2.checkNotNullExpressionValue(epgActiveDelay, "ZERO");

        SubtitleFontSize subtitleQuality = SubtitleFontSize.MEDIUM;
        EpgSettings config = new EpgSettings(0L, id, Label, url, isActive, MacAddress, username, password, URL, totalCount, current_user, address, null, nullCheck, time, useHttpTmpLink, nullCheck2, epgActiveDelay, 3, 5, true, false, false, false, true, false, true, false, StreamFormat, false, false, reason, lockPassword, null, null, null, null, subtitleQuality);
        return config;
    }

    /**
     * Builds a new mutable set of twelve rules on each call, so callers such as withFlags can add
     * to it without touching anyone else's set.
     */
    public static EnumSet defaultFlags() {
        EnumSet set = EnumSet.of(FilenameRule.EXTRACT_BRACKETS_YEAR, FilenameRule.EXTRACT_LANGUAGE, FilenameRule.EXTRACT_FORMAT_4K, FilenameRule.EXTRACT_DATE, FilenameRule.REMOVE_EXTRA_INFO_IN_BRACKETS, FilenameRule.EXTRACT_SEASON_NUMBER, FilenameRule.EXTRACT_CATEGORY_BARS_PREFIX, FilenameRule.REMOVE_VERTICAL_LINE, FilenameRule.EXTRACT_DASHED_YEAR, FilenameRule.EXTRACT_AUDIO_CC_SUFFIX, FilenameRule.REMOVE_COMPANY_NAME, FilenameRule.EXTRACT_CATEGORY_OR_LANGUAGE_PREFIX);
        Intrinsics2.checkNotNullExpressionValue(set, "of(\n                Flag\u2026UAGE_PREFIX\n            )");
        return set;
    }

    /**
     * Returns the twelve defaults plus the given rules. Because this is a set union, a rule
     * already among the defaults changes nothing: withFlags(EXTRACT_DATE) returns exactly the
     * defaults.
     */
    public static EnumSet withFlags(FilenameRule filenameRule, FilenameRule... filenameRules) {
        Intrinsics2.checkNotNullParameter(filenameRule, "first");
        EnumSet set = EnumSet.copyOf((Collection) defaultFlags());
        EnumSet newFlags = EnumSet.of(filenameRule, Arrays.copyOf(filenameRules, filenameRules.length));
        Intrinsics2.checkNotNullExpressionValue(set, "flags");
        Intrinsics2.checkNotNullExpressionValue(newFlags, "newFlags");


        // Overlap with the defaults is only detected here; addAll below merges the sets either
        // way.
        if (!CollectionsKt.intersect(set, newFlags).isEmpty()) {
            Log2.logger.getClass();
        }

        set.addAll(newFlags);
        return set;
    }

    @Override
    public void checkVisibility(final DescriptorHolder uv) {
        // Only a null argument has an effect: it throws via throwArgumentNotNull(2). The following
        // throw null is never reached and only ends the branch for the compiler.
        if (uv == null) {
            throwArgumentNotNull(2);
            throw null;
        }
    }

    /**
     * Lookup stub. This method and the other descriptor queries below return the empty list for
     * any class.
     */
    public Collection getFunctions(MemberName Name, ClassDescriptor classDescriptor) {
        Intrinsics2.checkNotNullParameter(Name, "name");
        Intrinsics2.checkNotNullParameter(classDescriptor, "classDescriptor");
        return EmptyList.INSTANCE;
    }

    /**
     * Follows the same pattern as checkVisibility, using message 0. A non-null error and the list
     * are both ignored.
     */
    @Override
    public void reportError(final ErrorType e, final ArrayList list) {
        if (e == null) {
            throwArgumentNotNull(0);
            throw null;
        }
    }

    /**
     * Returns the Long held by TimeSource.flag, boxed as Object. getClass() on the delegate only
     * throws when the locator holds none.
     */
    public Object getCurrentTime() {
        List li = FlagNames.entries;

        ((TimeSource) ServiceLocator.INSTANCE.getDelegate()).getClass();
        return ((Long) TimeSource.flag.getValue()).longValue();
    }

    public Collection getNested(final ClassDescriptor gr) {
        return EmptyList.INSTANCE;
    }

    public Collection getConstructors(final ClassDescriptor classDescriptor) {
        Intrinsics2.checkNotNullParameter(classDescriptor, "classDescriptor");
        return EmptyList.INSTANCE;
    }

    /**
     * Accepts every function for any non-null class descriptor.
     */
    @Override
    public boolean matches(ClassDescriptor classDescriptor, FunctionDescriptor ds) {
        Intrinsics2.checkNotNullParameter(classDescriptor, "classDescriptor");
        return true;
    }

    @Override
    public Object get() {
        return Boolean.TRUE;
    }

    /**
     * Casts the argument to DescriptorHolder, so any other type throws ClassCastException.
     */
    public Iterable getValues(final Object trackInfo) {
        return (Iterable) ((DescriptorHolder) trackInfo).getDescriptor().getValues();
    }

    public Collection getSupertypes(ClassDescriptor unresolvedSuperClasses) {
        Intrinsics2.checkNotNullParameter(unresolvedSuperClasses, "classDescriptor");
        return EmptyList.INSTANCE;
    }

    /**
     * For each portal id, rebuilds category order with argument 2 and then argument 3. After the
     * cursor is closed, it refreshes all channel states once.
     */
    public void migrate(SupportSQLiteDatabase db) {
        Intrinsics2.checkNotNullParameter(db, "db");


        Log2.logger.getClass();

        Cursor query = db.query("select id from portals");


        try {
            Cursor cursor = query;

            while (cursor.moveToNext()) {
                Long n = SqlStatementUtils.readLong(cursor);
                // A null id throws here, which ends the loop and takes the error path.
                Intrinsics2.checkNotNull(n);
                long portalId = n;


                ChannelStateManager.rebuildCategoryOrder(db, portalId, 2);

                Log2.logger.getClass();

                ChannelStateManager.rebuildCategoryOrder(db, portalId, 3);
            }
        } catch (Throwable e) {
            // The error path closes the cursor, passing along the exception, and rethrows it, so
            // refreshAllStates never runs.
            try {
                throw e;
            } finally {
                AppUtils2.closeSafely(query, e);
            }
        }
        // On the normal path the cursor is closed before the state refresh runs.
        AppUtils2.closeSafely(query, null);


        ChannelStateManager.refreshAllStates(db);


        Log2.logger.getClass();
    }

}
