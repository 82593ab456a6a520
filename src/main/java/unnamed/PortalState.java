/*
 * Immutable value object for one portal connection: its id, api type, url, login credentials, mac
 * and parental password, plus the current status with an error code and message. equals, hashCode
 * and toString each cover all ten fields, so two states are equal only when every field matches.
 */
package unnamed;

public final class PortalState {
    public final ResourceKey apiType;
    public final long portal;
    public final String password;
    public final String login;
    public final String mac;
    public final String parentalPassword;
    public final String url;
    public final PortalStatus status;
    public final int errorCode;
    public final String errorMessage;

    public PortalState(long portal, ResourceKey apiType, String url, String login, String password, PortalStatus status, int errorCode, String errorMessage, String mac, String parentalPassword) {
        // apiType, url, status and parentalPassword are rejected when null; login, password,
        // errorMessage and mac may be null and are compared null-tolerantly below.
        Intrinsics.checkNotNullParameter(apiType, "apiType");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(parentalPassword, "parentalPassword");
        this.portal = portal;
        this.apiType = apiType;
        this.url = url;
        this.login = login;
        this.password = password;
        this.status = status;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.mac = mac;
        this.parentalPassword = parentalPassword;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PortalState)) {
            return false;
        }
        PortalState other = (PortalState) obj;
        if (this.portal != other.portal) {
            return false;
        }
        // apiType and status are compared by reference rather than with equals.
        if (this.apiType != other.apiType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.login, other.login)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, other.password)) {
            return false;
        }
        if (this.status != other.status) {
            return false;
        }
        if (this.errorCode != other.errorCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, other.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mac, other.mac)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentalPassword, other.parentalPassword)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with multiplier 31 in constructor order, with strings going through
        // HashCombiner.hashString.
        int result = Long.hashCode(this.portal) * 31;
        int result2 = (this.apiType.hashCode() + result) * 31;
        int result3 = HashCombiner.hashString(this.url, result2, 31);
        int result4 = HashCombiner.hashString(this.login, result3, 31);
        String str = this.password;
        int result5 = HashCombiner.hashString(str, result4, 31);
        PortalStatus portalStatus = this.status;
        result5 = (portalStatus.hashCode() + result5) * 31;
        str = this.errorMessage;
        // errorCode is folded in by HashCombiner.hashInt before errorMessage, even though str
        // already holds errorMessage, so the order still matches the constructor.
        result5 = HashCombiner.hashInt(this.errorCode, result5, 31);
        int result6 = HashCombiner.hashString(str, result5, 31);
        str = this.mac;
        result6 = HashCombiner.hashString(str, result6, 31);
        str = this.parentalPassword;
        // parentalPassword's hash is added last without a further multiply, relying on the
        // constructor's non-null check for parentalPassword.
        result5 = str.hashCode();
        int result7 = result6 + result5;
        return result7;
    }

    @Override
    public final String toString() {
        // The output starts with "State(" and lists every field in constructor order, password and
        // parentalPassword included.
        StringBuilder sb = new StringBuilder("State(portal=");
        sb.append(this.portal);
        sb.append(", apiType=");
        sb.append(this.apiType);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", login=");
        sb.append(this.login);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", errorCode=");
        sb.append(this.errorCode);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", mac=");
        sb.append(this.mac);
        sb.append(", parentalPassword=");
        return StringBuilders.appendWithSuffix(sb, this.parentalPassword, ")");
    }
}
