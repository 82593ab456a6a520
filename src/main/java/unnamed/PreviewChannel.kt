package unnamed

/** The channel the TV page's preview window names over the picture (ChannelMapper.toPreviewChannel). */
data class PreviewChannel(val number: Int, val name: String)
