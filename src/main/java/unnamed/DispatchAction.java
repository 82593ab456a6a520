/*
 * Action that, when run, dispatches a resume result carrying the owner's settings id on that same
 * owner.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Action;

import java.util.regex.Pattern;

public final class DispatchAction implements Action {
    public final int kind;
    public final StalkerBaseProvider owner;

    public DispatchAction(int kind, StalkerBaseProvider owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        BaseApiManager owner = this.owner;
        // Kind 0 uses the owner as a plain API manager. Any other kind casts it to
        // XtreamCodesVodRepository, which throws ClassCastException for any other provider type.
        // It also reads SEASON_PATTERN, which initializes that class. Both branches dispatch the
        // same event.
        switch (kind) {
            case 0:
                Intrinsics2.checkNotNullParameter(owner, "this$0");
                owner.dispatchEvent(new ResumeResult(owner.getSettings().id, 41));
                return;
            default:
                {
                    BaseApiManager repository = (XtreamCodesVodRepository) owner;
                    Pattern pattern = XtreamCodesVodRepository.SEASON_PATTERN;
                    Intrinsics2.checkNotNullParameter(repository, "this$0");
                    repository.dispatchEvent(new ResumeResult(repository.getSettings().id, 41));
                    return;
                }
        }
    }
}
