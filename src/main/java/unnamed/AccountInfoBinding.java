/*
 * Data-binding class for a side-menu account panel that keeps eight TextViews and fills them from
 * an AccountInfo. Setting the account raises bit 1 of dirtyFlags and requests a rebind, and
 * invalidateAll sets bit 2. executeBindings then takes and clears the flags under the object lock,
 * builds each label string and visibility from the account, and pushes them to the views. Each
 * optional row is hidden (GONE) when its value is null, and the trial row shows only when the
 * trial flag is true. The fixed trial label text is written only on a full invalidation.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.time.LocalDateTime;
import java.util.TimeZone;

public final class AccountInfoBinding extends SideMenuAccountInfoBinding {

    public final TextView activeConnectionsText;

    public final TextView expiresText;

    public final TextView loginText;

    public final TextView maxConnectionsText;

    public final TextView serverIdText;

    public final TextView tariffText;

    public final TextView timeZoneText;

    public final TextView trialAccountText;
    /**
     * Pending-change bits: 1 means the account changed and 2 means a full rebind was requested.
     * executeBindings also ORs higher bits into its local copy to record which branch of each null
     * check was taken, but those bits never reach the masks 3 and 2 that decide what is applied.
     */
    public long dirtyFlags;

    public AccountInfoBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated layout and returns a 9-slot array indexed by binding
        // position: slot 0 is the root and slots 1 to 8 are the text rows.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, null));
    }

    private AccountInfoBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0);
        // All bits are set so everything counts as changed, and invalidateAll at the end of the
        // constructor then overwrites this with 2.
        dirtyFlags = -1;
        ((FrameLayout) views[0]).setTag(null);
        // Each view is captured into its field, and then the tag the layout used for binding
        // lookup is cleared.
        TextView serverIdView = (TextView) views[1];
        serverIdText = serverIdView;
        serverIdView.setTag(null);
        TextView loginView = (TextView) views[2];
        loginText = loginView;
        loginView.setTag(null);
        TextView tariffView = (TextView) views[3];
        tariffText = tariffView;
        tariffView.setTag(null);
        TextView trialAccountView = (TextView) views[4];
        trialAccountText = trialAccountView;
        trialAccountView.setTag(null);
        TextView expiresView = (TextView) views[5];
        expiresText = expiresView;
        expiresView.setTag(null);
        TextView maxConnectionsView = (TextView) views[6];
        maxConnectionsText = maxConnectionsView;
        maxConnectionsView.setTag(null);
        TextView activeConnectionsView = (TextView) views[7];
        activeConnectionsText = activeConnectionsView;
        activeConnectionsView.setTag(null);
        TextView timeZoneView = (TextView) views[8];
        timeZoneText = timeZoneView;
        timeZoneView.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset under the lock, so a setter running at the same time
        // re-marks its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AccountInfo accountInfo = this.mAccount;
        String loginString;
        String expiresString;
        String tariffString;
        int loginVisibility;
        int expiresVisibility;
        int maxConnectionsVisibility;
        int timeZoneVisibility;
        String serverIdString;
        String activeConnectionsString;
        String timeZoneString;
        int trialVisibility;
        int activeConnectionsVisibility;
        String maxConnectionsString;
        int serverIdVisibility;
        int tariffVisibility;
        // Bit 1 (account changed) or bit 2 (full invalidation) recomputes every text and
        // visibility. With a null account every field is null and trial is false, so all optional
        // rows end up hidden.
        if ((dirtyFlags & 3) != 0) {
            String id;
            Integer maxConnections;
            Integer activeConnections;
            TimeZone timeZone;
            String login;
            String expires;
            String timeZoneId;
            LocalDateTime expiresAt;
            boolean trial;
            String tariff;
            if (accountInfo != null) {
                id = accountInfo.serverId;
                maxConnections = accountInfo.maxConnections;
                activeConnections = accountInfo.activeConnections;
                timeZone = accountInfo.timeZone;
                login = accountInfo.login;
                LocalDateTime localDateTime = accountInfo.expiresAt;
                // Expiry is formatted with the shared AccountInfo.DATE_FORMATTER, and a null date
                // passes null as the format argument instead of failing.
                expires = localDateTime != null ? localDateTime.format(AccountInfo.DATE_FORMATTER) : null;
                TimeZone accountTimeZone = accountInfo.timeZone;
                // The time zone is shown by its ID string, such as "Europe/Berlin".
                timeZoneId = accountTimeZone != null ? accountTimeZone.getID() : null;
                expiresAt = accountInfo.expiresAt;
                trial = accountInfo.trial;
                tariff = accountInfo.tariff;
            } else {
                trial = false;
                timeZoneId = null;
                expires = null;
                expiresAt = null;
                tariff = null;
                id = null;
                activeConnections = null;
                timeZone = null;
                login = null;
                maxConnections = null;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= trial ? 512L : 256L;
            }
            // Each label comes from a format resource with the raw value as its argument. The
            // string is built even when the value is null, but the row is then hidden by its
            // visibility.
            serverIdString = serverIdText.getResources().getString(com.softbox.iptv.R.string.menu_account_info_server_id, id);
            boolean hasServerId = id != null;
            maxConnectionsString = maxConnectionsText.getResources().getString(com.softbox.iptv.R.string.menu_account_max_connections, maxConnections);
            boolean hasMaxConnections = maxConnections != null;
            activeConnectionsString = activeConnectionsText.getResources().getString(com.softbox.iptv.R.string.menu_account_active_connections, activeConnections);
            boolean hasActiveConnections = activeConnections != null;
            boolean hasTimeZone = timeZone != null;
            boolean hasLogin = login != null;
            loginString = loginText.getResources().getString(com.softbox.iptv.R.string.menu_account_info_login, login);
            expiresString = expiresText.getResources().getString(com.softbox.iptv.R.string.menu_account_info_expires, expires);
            timeZoneString = timeZoneText.getResources().getString(com.softbox.iptv.R.string.menu_account_time_zone, timeZoneId);
            boolean hasExpiresAt = expiresAt != null;
            // 0 is View.VISIBLE and 8 is View.GONE, so a non-trial account removes the trial row
            // from the layout.
            trialVisibility = trial ? 0 : 8;
            boolean hasTariff = tariff != null;
            Resources resources = tariffText.getResources();
            tariffString = resources.getString(com.softbox.iptv.R.string.menu_account_tariff, tariff);
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= hasServerId ? 8192L : 4096L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= hasMaxConnections ? 131072L : 65536L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= hasActiveConnections ? 2048L : 1024L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= hasTimeZone ? 128L : 64L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= hasLogin ? 32L : 16L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= hasExpiresAt ? 32768L : 16384L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= hasTariff ? 8L : 4L;
            }
            loginVisibility = hasLogin ? 0 : 8;
            expiresVisibility = hasExpiresAt ? 0 : 8;
            maxConnectionsVisibility = hasMaxConnections ? 0 : 8;
            timeZoneVisibility = hasTimeZone ? 0 : 8;
            activeConnectionsVisibility = hasActiveConnections ? 0 : 8;
            serverIdVisibility = hasServerId ? 0 : 8;
            tariffVisibility = hasTariff ? 0 : 8;
        } else {
            activeConnectionsVisibility = 0;
            tariffVisibility = 0;
            serverIdVisibility = 0;
            trialVisibility = 0;
            loginVisibility = 0;
            expiresVisibility = 0;
            maxConnectionsVisibility = 0;
            timeZoneVisibility = 0;
            maxConnectionsString = null;
            expiresString = null;
            activeConnectionsString = null;
            tariffString = null;
            serverIdString = null;
            loginString = null;
            timeZoneString = null;
        }
        if ((3 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(serverIdText, serverIdString);
            serverIdText.setVisibility(serverIdVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(loginText, loginString);
            loginText.setVisibility(loginVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tariffText, tariffString);
            tariffText.setVisibility(tariffVisibility);
            trialAccountText.setVisibility(trialVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(expiresText, expiresString);
            expiresText.setVisibility(expiresVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(maxConnectionsText, maxConnectionsString);
            maxConnectionsText.setVisibility(maxConnectionsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(activeConnectionsText, activeConnectionsString);
            activeConnectionsText.setVisibility(activeConnectionsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(timeZoneText, timeZoneString);
            timeZoneText.setVisibility(timeZoneVisibility);
        }
        // The trial label takes no account-dependent argument, so it is set only on a full
        // invalidation (bit 2) and not when only the account changes.
        if ((dirtyFlags & 2) != 0) {
            TextView trialAccountView = trialAccountText;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(trialAccountView, trialAccountView.getResources().getString(com.softbox.iptv.R.string.menu_account_trial_account));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit is still waiting for executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the flags instead of ORing into them, which marks a full
            // rebind, and requestRebind schedules executeBindings.
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void setAccount(AccountInfo accountInfo) {
        // The field is written before the flag is raised, so the next executeBindings sees the new
        // account.
        this.mAccount = accountInfo;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // 1 is the generated id of the account variable, the same id matched in setVariable.
        super.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 1 is handled, and any other id returns false so the caller knows
        // nothing was bound. A value that is not an AccountInfo fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setAccount((AccountInfo) variable);
        } else {
            handled = false;
        }
        return handled;
    }
}
