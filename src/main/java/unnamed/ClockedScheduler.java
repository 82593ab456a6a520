package unnamed;

/**
 * A BaseScheduler over the given timer that also keeps a clock and a scheduler.
 */
public final class ClockedScheduler extends BaseScheduler {
    public final PresenterHost clock;
    public final Category3 scheduler;

    public ClockedScheduler(Category scheduler, Timer timer, PresenterHost clock) {
        super(timer);
        this.clock = clock;
        this.scheduler = scheduler;
    }
}
