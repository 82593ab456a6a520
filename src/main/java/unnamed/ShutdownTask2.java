/*
 * Task whose tracked run shuts down the executor it was built with; scopedContext and 1 go to the
 * superclass.
 */
package unnamed;

public final class ShutdownTask2 extends TaskRunnable
{
    public final ShutdownableExecutor target;
    
    public ShutdownTask2(final CallExecutor target, final ScopedContext scopedContext) {
        super(scopedContext, 1);
        this.target = target;
    }
    
    @Override
    public final void runWithTracking() {
        this.target.shutdown();
    }
}
