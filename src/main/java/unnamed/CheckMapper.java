package unnamed;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.Optional;

/**
 * The update check's mappings, by kind: 8 takes the check result the activity subject carries, 9 makes the
 * service's answer an Optional (empty when it offers no newer release: version code 0), 10 keeps the present ones.
 */
public final class CheckMapper implements Function, Predicate {
    public final int kind;

    public CheckMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 9) {
            AppUpdateInfo info = (AppUpdateInfo) value;
            return info.getVersionCode() > 0 ? Optional.of(info) : Optional.empty();
        }
        return (UpdateCheckResult) value;
    }

    @Override
    public boolean test(Object value) {
        return ((Optional) value).isPresent();
    }
}
