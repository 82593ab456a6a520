/*
 * Singleton whose d() runs jhc.d.a.d() and then returns the Boolean from lhc.a.b(), unboxed and
 * boxed again as an Object.
 */
package unnamed;

import java.util.List;

public final class AutoPlaybackFlag implements j6c
{
    public static final AutoPlaybackFlag INSTANCE = new AutoPlaybackFlag();

    @Override
    public final Object d()
    {
        List flags = n6c.a;
        jhc.d.a.d();
        return ((Boolean) lhc.a.b()).booleanValue();
    }
}
