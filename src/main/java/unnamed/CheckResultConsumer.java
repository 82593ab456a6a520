package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Optional;

/** An update was found: it goes to the attached screen (activitySubject), asked for by the user unless automatic. */
public final class CheckResultConsumer implements Consumer<Object> {
    public final UpdateManager manager;
    public final boolean wasChecking;
    public final boolean isAutomatic;

    public CheckResultConsumer(UpdateManager manager, boolean wasChecking, boolean isAutomatic) {
        this.manager = manager;
        this.wasChecking = wasChecking;
        this.isAutomatic = isAutomatic;
    }

    @Override
    public void accept(Object found) {
        manager.activitySubject.onNext(new UpdateCheckResult((AppUpdateInfo) ((Optional) found).get(), !isAutomatic));
    }
}
