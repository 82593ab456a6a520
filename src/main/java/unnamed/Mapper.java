/*
 * Single-method contract that turns an arbitrary input object into an Injector.
 */
package unnamed;

public interface Mapper
{
	public Injector create(final Object input);
}
