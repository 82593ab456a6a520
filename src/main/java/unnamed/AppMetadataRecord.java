/*
 * Holds per-package measurement metadata, tied to one MeasurementContext and a fixed, non-empty
 * package name. Every getter and setter first calls checkInitialized and assertOwner on the
 * context's threadGuard, so reads as well as writes must happen where that guard allows. Each
 * setter compares the old value with the new one and ORs any difference into the dirty flag, so
 * callers can see whether anything changed since the flag was last cleared. User id and GMP app id
 * fold empty strings to null, and the pending referrer is consumed on read.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class AppMetadataRecord {

    /**
     * Context whose threadGuard is checked by the constructor and by every accessor; it is fixed
     * at construction, like packageName.
     */
    public final MeasurementContext service;
    public final String packageName;
    /**
     * Turned on by any setter whose new value differs from the stored one; no method in this class
     * sets it back to false, so resetting it is up to the code that saves the record.
     */
    public boolean dirty;
    public String gmpAppId;
    public String appInstanceId;
    public String countryCode;
    public String appVersion;
    public String pendingReferrer;
    /**
     * Raw list; setEvents stores its own copy rather than the caller's list.
     */
    public ArrayList events;
    public Boolean analyticsEnabled;
    public String firebaseInstanceId;
    public String deviceToken;
    /**
     * These fields are public and can be assigned directly, which skips both the guard checks and
     * the dirty flag; only the setters record a change.
     */
    public long rowId, sessionId, resumeTime;
    public long creationTime, firstOpenTime, lastOpenTime;
    public long installTime, lastPauseTime, timeAdjustment, expireTime;
    public long latestTimestamp, dayCount, sessionStartTime;
    public long sessionCount, trialEndTime, sessionTimeout, lastUpdateTime;
    public boolean measurementEnabled;
    public boolean consentGranted;
    public String appStore;
    public String userId;
    public boolean enabled;

    /**
     * Fails fast on a null context or an empty package name, then runs the same guard checks as
     * the accessors, so a record can only be built where those checks pass.
     */
    public AppMetadataRecord(MeasurementContext metadataService, String str) {
        ArgumentChecks.checkNotNull(metadataService);
        ArgumentChecks.checkNotEmpty(str);
        this.service = metadataService;
        this.packageName = str;
        MeasurementContext.checkInitialized(metadataService.threadGuard);
        metadataService.threadGuard.assertOwner();
    }

    public final long getSessionCount() {
        MeasurementContext.checkInitialized(this.service.threadGuard);
        this.service.threadGuard.assertOwner();
        return this.sessionCount;
    }

    public final long getSessionStartTime() {
        MeasurementContext.checkInitialized(this.service.threadGuard);
        this.service.threadGuard.assertOwner();
        return this.sessionStartTime;
    }

    public final String getUserId() {
        MeasurementContext.checkInitialized(this.service.threadGuard);
        this.service.threadGuard.assertOwner();
        return this.userId;
    }

    /**
     * Read-once: for example, with pendingReferrer "ref" the call returns "ref" and leaves the
     * field null with dirty set; a second call returns null and leaves dirty as it was.
     */
    public final String getPendingReferrer() {
        MeasurementContext.checkInitialized(this.service.threadGuard);
        this.service.threadGuard.assertOwner();
        String str = this.pendingReferrer;
        // Clearing through the setter rather than the field makes sure a non-null value being
        // dropped marks the record dirty.
        setPendingReferrer(null);
        return str;
    }

    public final String getPackageName() {
        MeasurementContext.checkInitialized(this.service.threadGuard);
        this.service.threadGuard.assertOwner();
        return this.packageName;
    }

    public final String getAppInstanceId() {
        MeasurementContext.checkInitialized(this.service.threadGuard);
        this.service.threadGuard.assertOwner();
        return this.appInstanceId;
    }

    public final String getCountryCode() {
        MeasurementContext.checkInitialized(this.service.threadGuard);
        this.service.threadGuard.assertOwner();
        return this.countryCode;
    }

    public final String getAppVersion() {
        MeasurementContext.checkInitialized(this.service.threadGuard);
        this.service.threadGuard.assertOwner();
        return this.appVersion;
    }

    public final String getGmpAppId() {
        MeasurementContext.checkInitialized(this.service.threadGuard);
        this.service.threadGuard.assertOwner();
        return this.gmpAppId;
    }

    public final void setUserId(String str) {
        String normalized;
        MeasurementContext.checkInitialized(this.service.threadGuard);
        this.service.threadGuard.assertOwner();
        // Empty and null are treated alike: with userId null, setUserId("") gives normalized null,
        // equalsNullable is true and dirty is left unchanged.
        if (TextUtils.isEmpty(str)) {
            normalized = null;
        } else {
            normalized = str;
        }
        // The non-short-circuit | always runs the comparison; once dirty is true it stays true
        // whatever this call does.
        this.dirty = !CommonUtils.equalsNullable(this.userId, normalized) | this.dirty;
        this.userId = normalized;
    }

    public final void setAppInstanceId(String str) {
        MeasurementContext.checkInitialized(this.service.threadGuard);
        this.service.threadGuard.assertOwner();
        this.dirty = !CommonUtils.equalsNullable(this.appInstanceId, str) | this.dirty;
        this.appInstanceId = str;
    }

    public final void setAppStore(String str) {
        MeasurementContext.checkInitialized(this.service.threadGuard);
        this.service.threadGuard.assertOwner();
        this.dirty = !CommonUtils.equalsNullable(this.appStore, str) | this.dirty;
        this.appStore = str;
    }

    public final void setCountryCode(String str) {
        MeasurementContext.checkInitialized(this.service.threadGuard);
        this.service.threadGuard.assertOwner();
        this.dirty = !CommonUtils.equalsNullable(this.countryCode, str) | this.dirty;
        this.countryCode = str;
    }

    /**
     * Numeric setters use != in the same way: setting sessionCount from 3 to 3 leaves dirty as it
     * was, and from 3 to 4 turns it on.
     */
    public final void setSessionCount(long value) {
        MeasurementContext.checkInitialized(this.service.threadGuard);
        this.service.threadGuard.assertOwner();
        this.dirty |= this.sessionCount != value;
        this.sessionCount = value;
    }

    public final void setSessionId(long value) {
        MeasurementContext.checkInitialized(this.service.threadGuard);
        this.service.threadGuard.assertOwner();
        this.dirty |= this.sessionId != value;
        this.sessionId = value;
    }

    public final void setLastPauseTime(long value) {
        MeasurementContext.checkInitialized(this.service.threadGuard);
        this.service.threadGuard.assertOwner();
        this.dirty |= this.lastPauseTime != value;
        this.lastPauseTime = value;
    }

    public final void setResumeTime(long value) {
        MeasurementContext.checkInitialized(this.service.threadGuard);
        this.service.threadGuard.assertOwner();
        this.dirty |= this.resumeTime != value;
        this.resumeTime = value;
    }

    public final void setInstallTime(long value) {
        MeasurementContext.checkInitialized(this.service.threadGuard);
        this.service.threadGuard.assertOwner();
        this.dirty |= this.installTime != value;
        this.installTime = value;
    }

    public final void setExpireTime(long value) {
        MeasurementContext.checkInitialized(this.service.threadGuard);
        this.service.threadGuard.assertOwner();
        this.dirty |= this.expireTime != value;
        this.expireTime = value;
    }

    public final void setTimeAdjustment(long value) {
        MeasurementContext.checkInitialized(this.service.threadGuard);
        this.service.threadGuard.assertOwner();
        this.dirty |= this.timeAdjustment != value;
        this.timeAdjustment = value;
    }

    public final void setLatestTimestamp(long value) {
        MeasurementContext.checkInitialized(this.service.threadGuard);
        this.service.threadGuard.assertOwner();
        this.dirty |= this.latestTimestamp != value;
        this.latestTimestamp = value;
    }

    public final void setDayCount(long value) {
        MeasurementContext.checkInitialized(this.service.threadGuard);
        this.service.threadGuard.assertOwner();
        this.dirty |= this.dayCount != value;
        this.dayCount = value;
    }

    public final void setSessionStartTime(long value) {
        MeasurementContext.checkInitialized(this.service.threadGuard);
        this.service.threadGuard.assertOwner();
        this.dirty |= this.sessionStartTime != value;
        this.sessionStartTime = value;
    }

    public final void setAppVersion(String str) {
        MeasurementContext.checkInitialized(this.service.threadGuard);
        this.service.threadGuard.assertOwner();
        this.dirty = !CommonUtils.equalsNullable(this.appVersion, str) | this.dirty;
        this.appVersion = str;
    }

    public final void setGmpAppId(String str) {
        String normalized;
        MeasurementContext.checkInitialized(this.service.threadGuard);
        this.service.threadGuard.assertOwner();
        // Same empty-to-null folding as setUserId, so an empty id is stored and compared as null.
        if (TextUtils.isEmpty(str)) {
            normalized = null;
        } else {
            normalized = str;
        }
        this.dirty = !CommonUtils.equalsNullable(this.gmpAppId, normalized) | this.dirty;
        this.gmpAppId = normalized;
    }

    public final void setTrialEndTime(long value) {
        MeasurementContext.checkInitialized(this.service.threadGuard);
        this.service.threadGuard.assertOwner();
        this.dirty |= this.trialEndTime != value;
        this.trialEndTime = value;
    }

    public final void setPendingReferrer(String str) {
        MeasurementContext metadataService = this.service;
        MeasurementContext.checkInitialized(metadataService.threadGuard);
        metadataService.threadGuard.assertOwner();
        this.dirty |= !CommonUtils.equalsNullable(this.pendingReferrer, str);
        this.pendingReferrer = str;
    }

    public final void setCreationTime(long value) {
        MeasurementContext.checkInitialized(this.service.threadGuard);
        this.service.threadGuard.assertOwner();
        this.dirty |= this.creationTime != value;
        this.creationTime = value;
    }

    public final void setFirstOpenTime(long value) {
        // Checked before the guard calls, so a negative time fails at once and the record is
        // untouched; zero is accepted.
        ArgumentChecks.checkArgument(value >= 0);
        MeasurementContext.checkInitialized(this.service.threadGuard);
        this.service.threadGuard.assertOwner();
        this.dirty |= this.firstOpenTime != value;
        this.firstOpenTime = value;
    }

    public final void setLastOpenTime(long value) {
        MeasurementContext.checkInitialized(this.service.threadGuard);
        this.service.threadGuard.assertOwner();
        this.dirty |= this.lastOpenTime != value;
        this.lastOpenTime = value;
    }

    public final void setConsentGranted(boolean value) {
        MeasurementContext.checkInitialized(this.service.threadGuard);
        this.service.threadGuard.assertOwner();
        this.dirty |= this.consentGranted != value;
        this.consentGranted = value;
    }

    public final void setFirebaseInstanceId(String str) {
        MeasurementContext metadataService = this.service;
        MeasurementContext.checkInitialized(metadataService.threadGuard);
        metadataService.threadGuard.assertOwner();
        this.dirty = (!CommonUtils.equalsNullable(this.firebaseInstanceId, str)) | this.dirty;
        this.firebaseInstanceId = str;
    }

    public final void setEvents(List list) {
        MeasurementContext metadataService = this.service;
        MeasurementContext.checkInitialized(metadataService.threadGuard);
        metadataService.threadGuard.assertOwner();
        // Compared with equalsNullable, so passing a list equal to the current one neither copies
        // it nor marks the record dirty.
        if (!CommonUtils.equalsNullable(this.events, list)) {
            this.dirty = true;
            // Stores a fresh ArrayList copy, so later changes to the caller's list do not reach
            // this record; null clears the events.
            this.events = list != null ? new ArrayList(list) : null;
        }
    }

    /**
     * enabled and measurementEnabled have no setters here; they change only through direct writes
     * to the public fields, so such changes never mark the record dirty.
     */
    public final boolean isEnabled() {
        MeasurementContext.checkInitialized(this.service.threadGuard);
        this.service.threadGuard.assertOwner();
        return this.enabled;
    }

    public final boolean isMeasurementEnabled() {
        MeasurementContext.checkInitialized(this.service.threadGuard);
        this.service.threadGuard.assertOwner();
        return this.measurementEnabled;
    }
}
