package unnamed;

/**
 * Turns any input object into an Injector.
 */
public interface Mapper
{
	public Injector map(final Object input);
}
