/*
 * Rebuilds Ogg packets from pages parsed by header: each readPage call appends lace segments to
 * payload until a segment shorter than 255 ends the packet. pageSize is the index of the next
 * unread segment in the current page, or -1 when a new page header must be read. segmentIndex
 * counts the segments taken by the current scan, and pageEnded marks that payload holds a complete
 * packet, so the next call clears payload before reading.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class OggPageReader {
    public final OggPageReader2 header = new OggPageReader2();
    /**
     * 65025 is 255 segments of 255 bytes, the most one page can carry, and ensureCapacity grows
     * the buffer when a packet spans pages.
     */
    public final ParsableByteArray payload = new ParsableByteArray(0, new byte[65025]);
    public boolean pageEnded;
    public int pageSize = -1;
    public int segmentIndex;

    // Reads segments into payload until a packet is complete; returns false at end of input.
    public final boolean readPage(ExtractorInput input) throws IOException {
        boolean inputEnded;
        int segmentCount;
        // The packet returned by the previous call is discarded here, so callers must consume
        // payload before calling again.
        boolean isPartial = this.pageEnded;
        ParsableByteArray page = this.payload;
        if (isPartial) {
            this.pageEnded = false;
            page.reset(0);
        }
        while (true) {
            isPartial = this.pageEnded;
            if (isPartial) {
                return true;
            }
            int pageSize = this.pageSize;
            OggPageReader2 pageHeader = this.header;
            // A new page is needed, so the next header is found and parsed, and the method returns
            // false if none remains.
            if (pageSize < 0) {
                if (!pageHeader.skipToPageHeader(input, -1L) || !pageHeader.readPage(input, true)) {
                    return false;
                }
                int headerSize = pageHeader.headerSize;
                // headerType bit 1 is the continued-packet flag. If it is set while payload is
                // empty, the leading segments belong to a packet started on a page that was not
                // read, so they are summed and skipped together with the header. For example,
                // laces 255, 255, 40 skip 550 bytes and reading starts at segment 3.
                if ((pageHeader.headerType & 1) == 1 && page.limit == 0) {
                    this.segmentIndex = 0;
                    int size = 0;
                    while (true) {
                        segmentCount = this.segmentIndex;
                        int i = segmentCount;
                        if (i >= pageHeader.pageSegmentCount) {
                            break;
                        }
                        segmentCount++;
                        this.segmentIndex = segmentCount;
                        int segSize = pageHeader.laceValues[i];
                        size += segSize;
                        if (segSize != 255) {
                            break;
                        }
                    }
                    headerSize += size;
                    pageSize = this.segmentIndex;
                } else {
                    pageSize = 0;
                }
                isPartial = false;
                try {
                    // An EOF while skipping the header and any continuation ends reading with
                    // false.
                    input.skipFully(headerSize);
                    isPartial = true;
                } catch (EOFException ignored) {
                }
                if (!isPartial) {
                    return false;
                }
                this.pageSize = pageSize;
            }
            pageSize = this.pageSize;
            this.segmentIndex = 0;
            int packetSize = 0;
            // Sums lace values from the current segment until one below 255 ends the packet or the
            // page runs out. For example, laces 255 then 100 give a 355-byte packet across 2
            // segments.
            while (true) {
                segmentCount = this.segmentIndex;
                int i = pageSize + segmentCount;
                if (i >= pageHeader.pageSegmentCount) {
                    break;
                }
                segmentCount++;
                this.segmentIndex = segmentCount;
                int segSize = pageHeader.laceValues[i];
                packetSize += segSize;
                if (segSize != 255) {
                    break;
                }
            }
            pageSize += this.segmentIndex;
            if (packetSize > 0) {
                // The buffer is grown so a packet continued from earlier pages is appended after
                // the bytes already read.
                page.ensureCapacity(page.limit + packetSize);
                inputEnded = false;
                try {
                    input.readFully(page.data, page.limit, packetSize);
                    inputEnded = true;
                } catch (EOFException ignored) {
                }
                if (!inputEnded) {
                    return false;
                }
                page.setLimit(page.limit + packetSize);
                // The packet is complete only if its last segment is under 255. A final 255 means
                // it continues on the next page, so the loop keeps reading.
                this.pageEnded = pageHeader.laceValues[pageSize - 1] != 255;
            }
            // Every segment of this page is used up, so the next iteration reads a new header.
            if (pageSize == pageHeader.pageSegmentCount) {
                pageSize = -1;
            }
            this.pageSize = pageSize;
        }
    }
}
