package unnamed;

import androidx.fragment.app.FragmentContainerView;

/**
 * The live info bar's adapter for its recording icon's container, given the channel playing. The icon
 * (FragmentRecordingIcon) follows the PVR's tasks of every channel and takes no channel: nothing is passed on.
 */
public final class FragmentContainerBindings {
    private FragmentContainerBindings() {
    }

    public static void setFragmentContainerId(FragmentContainerView container, long channelId) {
    }
}
