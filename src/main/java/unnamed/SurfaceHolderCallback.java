/*
 * Forwards a SurfaceHolder to the player by attaching the holder's surface together with the
 * holder itself. It returns Unit so it can serve as a Kotlin one-argument function.
 */
package unnamed;

import android.view.SurfaceHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SurfaceHolderCallback extends LambdaBase implements Function1 {
    final VlcPlayer player;

    public SurfaceHolderCallback(VlcPlayer vlcPlayer) {
        super(1);

        this.player = vlcPlayer;
    }

    @Override
    public final Object invoke(Object holder) {

        // A null holder fails here under the name "sh" before the player is touched.
        Intrinsics.checkNotNullParameter(((SurfaceHolder)holder), "sh");
        player.attachSurface(((SurfaceHolder)holder).getSurface(), (SurfaceHolder)holder);

        return Unit.INSTANCE;
    }

}
