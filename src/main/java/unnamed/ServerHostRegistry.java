/*
 * Builds, once at class load, a fixed table of fifteen ApiConfigImpl entries in array order and
 * exposes them as hosts. Each entry names one host string or a list of hosts, with optional
 * pieces: a RequirementGroup of MP4/HLS modes, StreamHelper filename rules, a ChannelFilter, an
 * AspectRatio, or ScaleFactor maps keyed by ContentType.
 */
package unnamed;

import java.util.List;

@SuppressWarnings("MemberName")
public abstract class ServerHostRegistry {

  public static final List hosts;

  static {
    // The array length must match the fifteen assignments below, because any unassigned slot would
    // stay null in the list.
    ApiConfig[] configs = new ApiConfig[15];
    configs[0] = new ApiConfigImpl("host-a.example", false, null, null, null, true, null, null, 2014);
    configs[1] = new ApiConfigImpl("host-b.example", false, null, null, null, true, null,
        null, 2014);
    // Entries 2, 6 and 7 each build their own RequirementGroup, combining the mode-two and
    // mode-three results for MP4 and HLS with the argument 2.
    configs[2] = new ApiConfigImpl("host-c.example", false, null,
        new RequirementGroup(kotlin.collections.CollectionsKt.listOf(
            PvrUtils.createModeTwo(RequestType.MP4, RequestType.HLS),
            PvrUtils.createModeThree(RequestType.MP4, RequestType.HLS)),
            2), StreamHelper.withFlags(FilenameRule.EXTRACT_SPACED_YEAR), false, null, null,
        2022);
    configs[3] = new ApiConfigImpl("host-d.example", false, null, null,
        StreamHelper.withFlags(FilenameRule.EXTRACT_SPACED_YEAR), false, null, null, 2030);
    configs[4] = new ApiConfigImpl("host-e.example", false, null, null,
        StreamHelper.withFlags(FilenameRule.EXTRACT_CATEGORY_OR_LANGUAGE_PREFIX), false, null, null,
        2030);
    // Entries 5, 6, 8 and 10 pass true as the second argument; entry 5's host string also starts
    // with a dot.
    configs[5] = new ApiConfigImpl(".host-f.example", true, null, null,
        StreamHelper.withFlags(FilenameRule.EXTRACT_AUDIO_CC_SUFFIX), false, null, null, 2028);
    // Entries 6, 11 and 12 take a list of hosts and use the seven-argument constructor, while the
    // single-host entries pass nine arguments.
    configs[6] = new ApiConfigImpl(kotlin.collections.CollectionsKt.listOf("host-g", "host-h"), true, null,
        new RequirementGroup(kotlin.collections.CollectionsKt.listOf(
            PvrUtils.createModeTwo(RequestType.MP4, RequestType.HLS),
            PvrUtils.createModeThree(RequestType.MP4, RequestType.HLS)),
            2), null, null, 2036);
    configs[7] = new ApiConfigImpl("host-i.example", false, null,
        new RequirementGroup(kotlin.collections.CollectionsKt.listOf(
            PvrUtils.createModeTwo(RequestType.MP4, RequestType.HLS),
            PvrUtils.createModeThree(RequestType.MP4, RequestType.HLS)),
            2), null, false, null, null, 2038);
    configs[8] = new ApiConfigImpl("host-j.example", true, null, null,
        StreamHelper.withFlags(FilenameRule.REMOVE_EXTRA_INFO_IN_BRACKETS),
        false, null, null, 2028);
    configs[9] = new ApiConfigImpl("host-k.example", false, null, null,
        StreamHelper.withFlags(FilenameRule.EXTRACT_CATEGORY_OR_LANGUAGE_PREFIX), false, null, null,
        2030);
    configs[10] = new ApiConfigImpl("host-l.example", true, null, null,
        StreamHelper.withFlags(FilenameRule.REMOVE_RANDOM_WORDS), false, null, null, 2028);
    configs[11] = new ApiConfigImpl(kotlin.collections.CollectionsKt.listOf("host-m.example", "host-n.example",
        "host-o.example"), false, null, null, null,
        new ChannelFilter(), 1534);
    // The null checks on ContentType.ANY and ContentType.EPG run before each is used as a map key:
    // entry 12 scales ANY by 1.0, and entry 14 scales EPG by 0.5.
    Intrinsics2.checkNotNullParameter(ContentType.ANY, "tag");
    configs[12] = new ApiConfigImpl(kotlin.collections.CollectionsKt.listOf("host-p.example", "box.host-p.example"),
        false, null, null,
        kotlin.collections.MapsKt.mapOf(new kotlin.Pair(ContentType.ANY, new ScaleFactor(1.0))),
        null, 1982);
    configs[13] = new ApiConfigImpl("host-q.example", false, null, null, null, false, null,
        AspectRatio.AR_16_9, 1022);
    Intrinsics2.checkNotNullParameter(ContentType.EPG, "tag");
    configs[14] = new ApiConfigImpl("host-r.example", false, null, null, null, false,
        kotlin.collections.MapsKt.mapOf(new kotlin.Pair(ContentType.EPG, new ScaleFactor(0.5))), null,
        1982);
    // Arrays.asList returns a fixed-size list backed by the array, so adding or removing throws
    // UnsupportedOperationException, and set writes through to the array.
    hosts = java.util.Arrays.asList(configs);
  }
}
