/*
 * Picker that either fails with a fixed status or wraps another picker, depending on which
 * constructor built it: the status constructor sets mode 0, the picker constructor mode 1. In
 * wrapping mode a pick that yields a subchannel is rebuilt with a ResetAwareListener holding the
 * reset handler found in that subchannel's attributes.
 */
package unnamed;

public final class ResultMapper extends Picker {
    public final int mode;
    public final Object source;

    public ResultMapper(Picker picker) {
        super();
        this.mode = 1;
        this.source = picker;
    }

    @Override
    public final String toString() {
        // Only mode 0 describes itself with its error status; the wrapping mode falls back to the
        // parent's text.
        int i = this.mode;
        Object obj = this.source;
        switch (i) {
            case 0:
                FlagBuilder helper = ObjectsHelper.describe(ResultMapper.class);
                helper.add((FailureStatus) obj, "error");
                return helper.toString();
            default:
                return super.toString();
        }
    }

    // Mode 0 always fails with the stored status; otherwise the wrapped picker's result gets a reset-aware listener.
    @Override
    public final PickOutcome pick(PickArgs args) {
        int i = this.mode;
        Object source = this.source;
        switch (i) {
            case 0:
                return PickOutcome.withError((FailureStatus) source);
            default:
                Picker requestPicker = (Picker) source;
                PickOutcome pickResult = requestPicker.pick(args);
                SubchannelHandle subchannel = pickResult.subchannel;
                // Outcomes without a subchannel are returned exactly as the wrapped picker gave
                // them.
                if (subchannel != null) {
                    AttributeMap attributes = subchannel.getAttributes();
                    AttributeKey onPromptResetHook = ResetHooks.RESET_HANDLER_KEY;
                    // The handler is passed to the listener as found, with no check for a missing
                    // entry.
                    ResetHandler onPromptReset = (ResetHandler) attributes.entries.get(onPromptResetHook);
                    pickResult = PickOutcome.withSubchannel(subchannel, new ResetAwareListener(this, onPromptReset));
                }
                return pickResult;
        }
    }

    public ResultMapper(FailureStatus error) {
        super();
        this.mode = 0;
        this.source = error;
    }
}
