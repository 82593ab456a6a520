/*
 * Supplies default-argument helpers for a portal repository, where each set bit in mask swaps the
 * matching argument for its default before the real work runs. Both static helpers cast the
 * receiver to PortalRepositoryImpl, so they only work with that implementation. One forwards to
 * buildPortal; the other builds a PortalDraft from the repository's context string resources.
 */
package unnamed;

import android.content.Context;

import com.softbox.iptv.R;

/**
 * Default-argument helpers for the portal repository: bits of {@code mask} mark
 * arguments that are replaced by their defaults.
 */
public interface PortalDefaults {

    void deletePortal(EpgSettings portal);

    PortalDraft createDefaultPortal(String name, String url, String epgUrl, boolean favorite);

    static Object fetchWithDefaults$default(PortalDefaults portalDefaults, String name, ResourceKey resourceKey, String url, String username, String password, boolean flag, kotlin.coroutines.Continuation<? super PortalDraft> suspendTemplate, int mask) {
        String username2;
        String password2;
        boolean flag2;
        // Bits 8, 16 and 32 select username, password and flag; with mask 24, username and
        // password become null and flag is kept.
        if ((mask & 8) != 0) {
            username2 = null;
        } else {
            username2 = username;
        }
        if ((mask & 16) != 0) {
            password2 = null;
        } else {
            password2 = password;
        }
        if ((mask & 32) != 0) {
            flag2 = false;
        } else {
            flag2 = flag;
        }
        // The four trailing parameters of buildPortal always receive null here.
        return ((PortalRepositoryImpl) portalDefaults).buildPortal(name, resourceKey, url, username2, password2, flag2, null, null, null, null, suspendTemplate);
    }

    static PortalDraft createPortal$default(PortalDefaults portalDefaults, String name, String url, String username, String password, boolean streamWithExt, EpgSource encoding, boolean libcat, RequestType channelId, int mask) {
        boolean streamWithExt2;
        String username2;
        String password2;
        EpgSource encoding2;
        // Bits 4 through 128 select username, password, streamWithExt, encoding, libcat and
        // channelId in that order; mask 12 nulls only the credentials.
        if ((mask & 4) != 0) {
            username2 = null;
        } else {
            username2 = username;
        }
        if ((mask & 8) != 0) {
            password2 = null;
        } else {
            password2 = password;
        }
        if ((mask & 16) != 0) {
            streamWithExt2 = false;
        } else {
            streamWithExt2 = streamWithExt;
        }
        if ((mask & 32) != 0) {
            encoding2 = null;
        } else {
            encoding2 = encoding;
        }
        boolean libcat2 = (mask & 64) != 0 ? false : libcat;
        RequestType channelId2 = (mask & 128) != 0 ? null : channelId;
        PortalRepositoryImpl repository = (PortalRepositoryImpl) portalDefaults;
        Context context = repository.context;
        String portalName = name;
        // A null name falls back to the localized default portal name.
        if (portalName == null) {
            portalName = context.getString(R.string.default_portal_name);
            Intrinsics2.checkNotNullExpressionValue(portalName, "context.getString(R.string.default_portal_name)");
        }
        ResourceKey streamingLines = ResourceKey.STREAMING_LINES;
        // Null credentials become empty strings, so the draft never holds null login or password;
        // mask 12 gives "" and "".
        String login = username2 == null ? "" : username2;
        String pass = password2 == null ? "" : password2;
        String parentalPassword = context.getString(R.string.default_parental_password);
        Intrinsics2.checkNotNullExpressionValue(parentalPassword, "context.getString(R.stri\u2026efault_parental_password)");
        // The resource key is fixed to STREAMING_LINES, the parental password comes from
        // resources, and the last flag is always false.
        return new PortalDraft(portalName, url, null, null, null, null, null, streamingLines, null, login, pass, parentalPassword, streamWithExt2, encoding2, libcat2, channelId2, false);
    }
}
