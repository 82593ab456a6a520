/*
 * Turns a subchannel's connectivity change into a new picker for the channel: SHUTDOWN is ignored,
 * TRANSIENT_FAILURE and IDLE first refresh the channel state, and each remaining state maps to a
 * fixed or idle picker that is passed to updateState.
 */
package unnamed;

public final class SubchannelStateHandler implements SubchannelStateListenerBase {
    public final Object first;
    public final Object second;

    public SubchannelStateHandler(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onConnectivityStateChange(StateStatusPair stateInfo) {
        // Both fields are untyped; this callback needs first to be a SubchannelBalancer and second
        // a SubchannelHandle, or the casts throw ClassCastException.
        SubchannelBalancer balancer = (SubchannelBalancer) this.first;
        SubchannelHandle h = (SubchannelHandle) this.second;
        ConnectionState connectivityState = stateInfo.state;
        if (connectivityState == ConnectionState.SHUTDOWN) {
            return;
        }
        ConnectionState state = ConnectionState.TRANSIENT_FAILURE;
        ChannelStateManager channelState = balancer.channelState;
        if (connectivityState == state || connectivityState == ConnectionState.IDLE) {
            channelState.refresh();
        }
        Picker picker;
        switch (connectivityState) {
            case CONNECTING:
                picker = new FixedPicker(PickerResults.NO_RESULT);
                break;
            case READY:
                picker = new FixedPicker(PickerResults.forSubchannel(h, null));
                break;
            case TRANSIENT_FAILURE:
                picker = new FixedPicker(PickerResults.forStatus(stateInfo.status));
                break;
            case IDLE:
                picker = new IdlePicker(balancer, h);
                break;
            // Any state other than the four handled here is rejected, SHUTDOWN having already
            // returned early.
            default:
                throw new IllegalArgumentException("Unsupported state:" + connectivityState);
        }
        channelState.updateState(connectivityState, picker);
    }

    public SubchannelStateHandler(ChannelHelper channelHelper, SubchannelStateListenerBase h) {
        this.first = channelHelper;
        this.second = h;
    }
}
