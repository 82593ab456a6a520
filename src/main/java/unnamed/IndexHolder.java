/*
 * ChannelLogger subclass that also carries one integer index, fixed at construction and never
 * changed.
 */
package unnamed;

public final class IndexHolder extends ChannelLogger
{
    public final int index;

    public IndexHolder(int index)
    {
        super();
        this.index = index;
    }
}
