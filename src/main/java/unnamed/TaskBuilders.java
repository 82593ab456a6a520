/*
 * builder() returns a new TaskBuilderImpl on each call, typed as TaskBuilder.
 */
package unnamed;

public abstract class TaskBuilders
{

    public static TaskBuilder builder()
    {
        return new TaskBuilderImpl();
    }
}
