/*
 * Adapts one of two ChannelListFragment methods to a one-argument Kotlin function, with mode
 * choosing which. In mode 0, invoke takes a ChannelInfo and launches a PortalChannelCoroutine for
 * it through CoroutineUtils.launch, passing the fragment's lifecycle scope and the IO dispatcher.
 * In every other mode, invoke unboxes the argument as a Boolean and passes it to setHasEpg. Both
 * paths return Unit.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

import timber.log.Timber;

public final class ChannelCallback extends FunctionReferenceImpl implements Function1 {

    public final int mode;

    public ChannelCallback(
        ChannelListFragment controller,
        int mode) {
        // Arity 1 and the name and signature strings describe the bound method for the function
        // reference. Mode 1 names setHasEpg and mode 0 names onChannelClicked, matching the
        // branches of invoke for those two values.
        super(
            1,
            controller,
            ChannelListFragment.class,
            mode != 1 ? "onChannelClicked" : "setHasEpg",
            mode != 1 ? "onChannelClicked(Lcom/obretix/mygicaiptv/tv/views/channels/ChannelBundle;)V" : "setHasEpg(Z)V",
            0
        );

        this.mode = mode;
    }

    @Override
    public final Object invoke(Object info) {

        ChannelInfo channelInfo;

        ChannelListFragment channelController;

        Unit unit = Unit.INSTANCE;

        // Mode 0 handles a channel click, and any other mode forwards an EPG flag.
        switch (this.mode) {

            case 0:

                channelInfo = (ChannelInfo) info;

                // A null channel is rejected with Kotlin's null-parameter exception before
                // anything is scheduled.
                Intrinsics.checkNotNullParameter(channelInfo, "p0");

                channelController = (ChannelListFragment) this.receiver;

                boolean flag = ChannelListFragment.isAndroid11;

                channelController.getClass();

                Timber.Forest logger = Timber.Forest;
                logger.getClass();

                // invoke returns Unit as soon as the coroutine is handed to launch, without
                // waiting for it.
                CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(channelController), Dispatchers.getIO(), null, new PortalChannelCoroutine(
                        channelController,
                        channelInfo,
                        null
                ), 2);

                return unit;

            default:

                channelController = (ChannelListFragment) this.receiver;

                // The cast fails with ClassCastException if the argument is not a Boolean, and
                // unboxing throws if it is null.
                channelController.setHasEpg(((Boolean) info).booleanValue());

                return unit;
        }
    }
}
