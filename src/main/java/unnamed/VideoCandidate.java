/*
 * Scores one video track of a track group against selection parameters and renderer capabilities
 * so candidates can be ranked. The constructor derives limit checks, role-flag match, preferred
 * MIME position, decoder flags, codec rank and a selection priority from the track's format.
 * compareFormats ranks on these preferences, and compareResolution ranks on bitrate and pixel
 * count. isCompatibleWith checks whether another candidate matches this one's MIME type and
 * decoder flags.
 */
package unnamed;

public final class VideoCandidate extends TrackCandidate {
    public final TrackSelectionParams parameters;
    public final boolean fitsMaxLimits;
    public final boolean fitsMinLimits;
    public final boolean formatSupport;
    public final int width;
    public final int pixelCount;
    public final int matchBitCount;
    public final boolean isDefault;
    public final int preferredLanguageIndex;
    public final boolean isHardwareDecoded;
    public final boolean isDecoderSeamless;
    public final boolean isAlternate;
    public final int codecRank;
    public final int selectionPriority;

    /**
     * A false checkResolution makes both limit flags false whatever the format holds.
     */
    public VideoCandidate(int index, TrackGroupInfo group, int trackIndex, TrackSelectionParams params, int rendererCapabilities, int adaptiveSupport, boolean checkResolution) {
        super(index, trackIndex, group);
        this.parameters = params;
        // The mask is 24 when allowNonSeamlessAdaptation is set and 16 otherwise, and it is reused
        // in the priority test below.
        int supportMask = params.allowNonSeamlessAdaptation ? 24 : 16;
        this.isDecoderSeamless = params.allowMixedMimeAdaptation && (adaptiveSupport & supportMask) != 0;
        // A value of -1 means the format does not declare that property
        TrackFormat fmt = this.format;
        // Each declared property must be at or below its maximum. Example: width 1920 with
        // maxWidth 1280 makes this false even if height, frame rate and bitrate fit.
        this.fitsMaxLimits = checkResolution
                && (fmt.width == -1 || fmt.width <= params.maxWidth)
                && (fmt.height == -1 || fmt.height <= params.maxHeight)
                && (fmt.frameRate == -1.0F || fmt.frameRate <= params.maxFrameRate)
                && (fmt.bitrate == -1 || fmt.bitrate <= params.maxBitrate);
        this.fitsMinLimits = checkResolution
                && (fmt.width == -1 || fmt.width >= params.minWidth)
                && (fmt.height == -1 || fmt.height >= params.minHeight)
                && (fmt.frameRate == -1.0F || fmt.frameRate >= params.minFrameRate)
                && (fmt.bitrate == -1 || fmt.bitrate >= params.minBitrate);
        this.formatSupport = TrackSelectorSupport.isFormatSupported(rendererCapabilities, false);
        this.width = this.format.bitrate;
        // -1 if either side is undeclared, otherwise the product; 1920 by 1080 gives 2073600.
        this.pixelCount = (this.format.width == -1 || this.format.height == -1) ? -1 : (this.format.width * this.format.height);
        // An exact, non-zero role match scores Integer.MAX_VALUE so it beats every partial match;
        // otherwise the shared bits are counted. Example: roleFlags 6 and preferred 3 share one
        // bit, giving 1.
        this.matchBitCount = (this.format.roleFlags != 0 && this.format.roleFlags == params.preferredRoleFlags) ? Integer.MAX_VALUE : Integer.bitCount(this.format.roleFlags & params.preferredRoleFlags);
        // True for tracks with no role flags or with the lowest bit set.
        this.isDefault = this.format.roleFlags == 0 || (this.format.roleFlags & 1) != 0;

        // Holds the position of sampleMimeType in preferredMimeTypes, or Integer.MAX_VALUE when it
        // is absent or null. compareFormats reverses this order, so a lower position wins.
        int languageIdx = Integer.MAX_VALUE;
        ThresholdList languages = params.preferredMimeTypes;
        for (int i = 0; i < languages.size(); i++) {
            if (this.format.sampleMimeType != null && this.format.sampleMimeType.equals(languages.get(i))) {
                languageIdx = i;
                break;
            }
        }
        this.preferredLanguageIndex = languageIdx;

        // The two bits under mask 384 must equal exactly 128, and the next test needs bit 64 set.
        this.isHardwareDecoded = (rendererCapabilities & 384) == 128;
        this.isAlternate = (rendererCapabilities & 64) == 64;

        int codecScore = 0;
        String mime = this.format.sampleMimeType;
        // Listed MIME types get ranks 1 to 5, and any other or null type gets 0.
        if (mime != null) {
            switch (mime) {
                case "video/avc": codecScore = 1; break;
                case "video/x-vnd.on2.vp9": codecScore = 2; break;
                case "video/av01": codecScore = 4; break;
                case "video/dolby-vision": codecScore = 5; break;
                case "video/hevc": codecScore = 3; break;
                default: codecScore = 0;
            }
        }
        this.codecRank = codecScore;

        // 0: not selectable, 1: selectable, 2: selectable and within all limits
        int priority = 0;
        // Role bit 16384 rules the track out. Otherwise it needs support as judged with
        // exceedRendererCapabilities, and it must either fit the maxima or have
        // exceedVideoConstraints set.
        if ((this.format.roleFlags & 16384) == 0
                && TrackSelectorSupport.isFormatSupported(rendererCapabilities, params.exceedRendererCapabilities)
                && (this.fitsMaxLimits || params.exceedVideoConstraints)) {
            // Priority 2 also needs plain support, both limit sets met, a declared bitrate,
            // neither bitrate-forcing flag, and a renderer capability bit shared with supportMask.
            priority = TrackSelectorSupport.isFormatSupported(rendererCapabilities, false) && this.fitsMinLimits && this.fitsMaxLimits && this.format.bitrate != -1 && !params.forceLowestBitrate && !params.forceHighestBitrate && (supportMask & rendererCapabilities) != 0 ? 2 : 1;
        }
        this.selectionPriority = priority;
    }

    public static int compareFormats(VideoCandidate a, VideoCandidate b) {
        // Ties are broken in this order: format support, role-match count, default flag, max then
        // min limits, MIME position with lower first, then hardware and alternate flags.
        CompareChain result = CompareChain.START.compareBooleans(a.formatSupport, b.formatSupport).compareInts(a.matchBitCount, b.matchBitCount).compareBooleans(a.isDefault, b.isDefault).compareBooleans(a.fitsMaxLimits, b.fitsMaxLimits).compareBooleans(a.fitsMinLimits, b.fitsMinLimits).compareWith(a.preferredLanguageIndex, b.preferredLanguageIndex, ValueOrdering.natural().inverse());
        result = result.compareBooleans(a.isHardwareDecoded, b.isHardwareDecoded).compareBooleans(a.isAlternate, b.isAlternate);
        // Codec rank is compared only when a is both hardware decoded and alternate; b's flags do
        // not enter this test.
        if (a.isHardwareDecoded && a.isAlternate) {
            result = result.compareInts(a.codecRank, b.codecRank);
        }
        return result.result();
    }

    public static int compareResolution(VideoCandidate a, VideoCandidate b) {
        // The ordering comes from a alone: forward when a fits the maxima and is supported,
        // inverse otherwise. It applies to both pixel count and bitrate below.
        ValueOrdering order = a.fitsMaxLimits && a.formatSupport ? TrackSelectorSupport.formatValueOrdering : TrackSelectorSupport.formatValueOrdering.inverse();
        // width holds the bitrate. This leading step orders only when forceLowestBitrate is set.
        CompareChain result = CompareChain.START.compareWith(a.width, b.width, a.parameters.forceLowestBitrate ? TrackSelectorSupport.formatValueOrdering.inverse() : TrackSelectorSupport.noPreferenceOrdering);
        // Pixel count decides first, and bitrate only breaks ties.
        return result.compareWith(a.pixelCount, b.pixelCount, order).compareWith(a.width, b.width, order).result();
    }

    @Override public final int getSelectionEligibility() { return this.selectionPriority; }
    @Override public final boolean isCompatibleWith(TrackCandidate other) {
        VideoCandidate o = (VideoCandidate) other;
        // Compatible only if this candidate is decoder-seamless or both share the same
        // sampleMimeType.
        boolean match = this.isDecoderSeamless || Build2.areEqual(this.format.sampleMimeType, o.format.sampleMimeType);
        if (!match) return false;
        // Unless mixed decoder adaptation is allowed, the hardware and alternate flags must also
        // match.
        if (!this.parameters.allowMixedDecoderAdaptation && (this.isHardwareDecoded != o.isHardwareDecoded || this.isAlternate != o.isAlternate)) return false;
        return true;
    }
}
