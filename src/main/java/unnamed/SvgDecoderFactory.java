/*
 * Decides whether a fetched image is decoded as SVG. A declared MIME type of image/svg+xml accepts
 * it at once. Otherwise the source bytes are peeked: they must begin with SvgMarkers.leadingBytes
 * and contain SvgMarkers.markerBytes within the first 1024 bytes. Accepted sources get a
 * RepositoryFlow decoder, and rejected ones yield null. Equality and the hash depend only on
 * sniffSvgContent.
 */
package unnamed;

public final class SvgDecoderFactory implements SourceDecoderFactory {
    public final boolean sniffSvgContent;

    public SvgDecoderFactory() {
        // This constructor always sets the flag to true, and the flag is passed on to each decoder
        // it creates.
        this.sniffSvgContent = true;
    }

    @Override
    public final SourceDecoder create(FetchedSource request, DecodeOptions env) {
        boolean isSvg = Intrinsics2.areEqual(request.mimeType, "image/svg+xml");
        ImageInput source = request.source;

        if (!isSvg) {
            BufferedByteSource peek = source.source();
            ByteSequence svgTag = SvgMarkers.leadingBytes;
            boolean hasPrefix;

            // Content is sniffed: it must start with the leading bytes and contain the marker within the first 1024 bytes
            if (peek.rangeEquals(0L, svgTag)) {
                ByteSequence angleBracket = SvgMarkers.markerBytes;
                // The whole marker must fit inside the first 1024 bytes; for example, a 4-byte
                // marker may start at an offset no later than 1019.
                long limit = 1024L - angleBracket.size();
                hasPrefix = false;
                long offset = 0L;
                long found = -1L;

                if (angleBracket.size() > 0L) {
                    byte firstByte = angleBracket.getByte(0);
                    if (offset < limit) {
                        while (true) {
                            // Finds the marker's first byte in the window, then checks the full
                            // marker at that position; on a mismatch the search resumes one byte
                            // later.
                            long index = peek.indexOf(firstByte, offset, limit);
                            if (index == -1L) {
                                found = -1L;
                                break;
                            }
                            if (peek.rangeEquals(index, angleBracket)) {
                                found = index;
                                break;
                            }
                            // Stops once the next start position would reach the limit, since no
                            // match can begin there.
                            if (index + 1L >= limit) {
                                found = -1L;
                                break;
                            }
                            offset = index + 1L;
                        }
                    }
                    if (found != -1L) {
                        hasPrefix = true;
                    }
                } else {
                    // An empty marker cannot be searched for and is rejected.
                    throw new IllegalArgumentException("bytes is empty");
                }
            } else {
                hasPrefix = false;
            }

            if (!hasPrefix) {
                return null;
            }
        }

        return new RepositoryFlow(source, env, this.sniffSvgContent);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SvgDecoderFactory) {
            return this.sniffSvgContent == ((SvgDecoderFactory) other).sniffSvgContent;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.sniffSvgContent);
    }
}
