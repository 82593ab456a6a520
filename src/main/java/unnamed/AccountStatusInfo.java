package unnamed;

import java.time.LocalDateTime;

/** A MAC portal's account status answer, typed (ResultMapper2 kind 7): the status, its details and the last update. */
public final class AccountStatusInfo {
    public final String status;
    public final String statusDetails;
    public final LocalDateTime lastUpdate;

    public AccountStatusInfo(String status, String statusDetails, LocalDateTime lastUpdate) {
        this.status = status;
        this.statusDetails = statusDetails;
        this.lastUpdate = lastUpdate;
    }
}
