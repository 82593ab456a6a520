/*
 * Names the three keys under which FlowableAwaiter looks up the fragment sampling rate: a device
 * cache key, a metadata key and a remote config key.
 */
package unnamed;

public final class FragmentSamplingConfig extends FlowableAwaiter {
    public static FragmentSamplingConfig instance;

    @Override // unnamed.FlowableAwaiter
    public final String deviceCacheKey() {
        return "com.google.firebase.perf.FragmentSamplingRate";
    }

    @Override // unnamed.FlowableAwaiter
    public final String metadataKey() {
        return "fragment_sampling_percentage";
    }

    @Override // unnamed.FlowableAwaiter
    public final String remoteConfigKey() {
        return "fpr_vc_fragment_sampling_rate";
    }
}
