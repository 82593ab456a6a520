package unnamed;

import com.obretix.mygicaiptv.MainActivity;

// SwitchConsumer kind 22, verbatim: not a library's code, but its host is a MainActivity other than the built one
// (getPlaybackViewModel, MainActivityPortalCollector and the commonUtils setup continuation are in no built file).
final class SwitchConsumerKinds {
    void accept(Object o, Object target) {
        switch (22) {
            case 22: {
                final PortalStatus status3 = (PortalStatus) o;
                Intrinsics2.checkNotNullParameter(status3, "status");
                Log2.tree.getClass();
                // Only DISABLED acts. The order is fixed: the portal collector goes through
                // runBlocking first, then playback stops as a user action, and only after that is
                // the follow-up launched in the activity's lifecycle scope.
                if (status3 == PortalStatus.DISABLED) {
                    MainActivity activity = (MainActivity) target;
                    CoroutineUtils.runBlocking(new MainActivityPortalCollector(activity, null));
                    PlayerSource source = PlayerSource.USER;
                    activity.getPlaybackViewModel().stopPlayback(source);
                    CoroutineUtils.launch(LifecycleScopes.lifecycleScope(activity), null, null, new MainActivityCommonUtilsContinuation(activity, null), 3);
                }
                return;
            }
        }
    }
}
