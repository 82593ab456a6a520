package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Function reference bound to a ChannelController. Mode 0 handles a clicked ChannelInfo and mode 1
 * sets the EPG flag.
 */
public final class ChannelCallback extends ng4 implements Function1 {

    public final int mode;

    public ChannelCallback(
        ChannelController controller,
        int mode) {
        super(
            1,
            controller,
            ChannelController.class,
            mode != 1 ? "onChannelClicked" : "setHasEpg",
            mode != 1 ? "onChannelClicked(Lcom/obretix/mygicaiptv/tv/views/channels/ChannelBundle;)V" : "setHasEpg(Z)V"
        );

        this.mode = mode;
    }

    @Override
    public final Object invoke(Object info) {

        ChannelInfo channelInfo;

        ChannelController channelController;

        Unit unit = Unit.INSTANCE;

        // The default branch casts the argument to Boolean, so any other argument type throws
        // ClassCastException.
        switch (this.mode) {

            case 0:

                channelInfo = (ChannelInfo) info;

                ry.r(channelInfo, "p0");

                channelController = (ChannelController) this.receiver;

                boolean flag = ChannelController.i1;

                channelController.getClass();

                qja logger = qja.a;
                logger.getClass();

                CoroutineUtils.launch(lt0.P(channelController), kv2.b, null, new PortalChannelCoroutine(
                        channelController,
                        channelInfo,
                        null
                ), 2);

                return unit;

            default:

                channelController = (ChannelController) this.receiver;

                channelController.setHasEpg(((Boolean) info).booleanValue());

                return unit;
        }
    }
}
