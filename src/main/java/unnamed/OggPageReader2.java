/*
 * Finds and parses Ogg page headers from an ExtractorInput. skipToPageHeader advances the read
 * position to the next "OggS" pattern. readPage only peeks, filling the header fields, the lace
 * values and their sum, so the read position stays put and headerSize plus payloadSize give the
 * page's full length in bytes. Each readPage call clears the fields first, so they describe only
 * the last page read.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class OggPageReader2 {
   public final ParsableByteArray scratch = new ParsableByteArray(255);
   /**
    * One slot per segment; the segment count is an unsigned byte, so 255 slots always suffice.
    */
   public final int[] laceValues = new int[255];
   public int pageSegmentCount;
   public int payloadSize;
   public int headerType;
   public long granulePosition;
   public int headerSize;

   public final boolean skipToPageHeader(ExtractorInput input, long limit) throws IOException {
      // Requires no pending peek, since bytes are peeked and skipped relative to the read
      // position.
      SqlStatementUtils.checkArgument(input.getPosition() == input.getPeekPosition());
      ParsableByteArray scratch = this.scratch;
      scratch.reset(4);

      // A limit of -1 means no bound; otherwise the scan stops once position + 4 reaches limit.
      while(limit == -1L || input.getPosition() + 4L < limit) {
         byte[] data = scratch.data;
         boolean peeked = false;

         try {
            peeked = input.peekFully(data, 0, 4, true);
         } catch (EOFException e) {
            // End of input: treated as not found below
         }

         if (!peeked) {
            break;
         }

         scratch.setPosition(0);
         // "OggS" capture pattern
         if (scratch.readUnsignedInt() == 1332176723L) {
            input.resetPeekPosition();
            return true;
         }

         input.resetPeekPosition();
         // Slides the window by one byte so a pattern at any offset is found.
         input.skip(1);
      }

      // With no pattern found, the bytes up to limit or end of input are skipped, leaving the
      // position there before false is returned.
      while((limit == -1L || input.getPosition() < limit) && input.skip(1) != -1) {
         ;
      }

      return false;
   }

   public final boolean readPage(ExtractorInput input, boolean quiet) throws IOException {
      int segment = 0;
      this.headerType = 0;
      this.granulePosition = 0L;
      this.pageSegmentCount = 0;
      this.headerSize = 0;
      this.payloadSize = 0;
      ParsableByteArray scratch = this.scratch;
      // 27 bytes is the fixed Ogg page header; quiet turns end of input and bad headers into a
      // false return instead of an exception.
      scratch.reset(27);
      byte[] headerData = scratch.data;
      boolean headerPeeked;

      try {
         headerPeeked = input.peekFully(headerData, 0, 27, quiet);
      } catch (EOFException e) {
         if (!quiet) {
            throw e;
         }

         headerPeeked = false;
      }

      // "OggS" capture pattern
      if (headerPeeked && scratch.readUnsignedInt() == 1332176723L) {
         // The byte after the pattern is the stream structure version, and only 0 is accepted.
         if (scratch.readUnsignedByte() != 0) {
            if (!quiet) {
               throw ExtractorException.createForUnsupportedFeature("unsupported bit stream revision");
            }
            return false;
         }

         this.headerType = scratch.readUnsignedByte();
         this.granulePosition = scratch.readLittleEndianLong();
         // The serial number, page sequence number and checksum, each 32 bits, are read past
         // without being kept.
         scratch.readLittleEndianUnsignedInt();
         scratch.readLittleEndianUnsignedInt();
         scratch.readLittleEndianUnsignedInt();
         int segmentCount = scratch.readUnsignedByte();
         this.pageSegmentCount = segmentCount;
         // Example: 3 segments with lace values 255, 255 and 10 give headerSize 30 and payloadSize
         // 520.
         this.headerSize = segmentCount + 27;
         scratch.reset(segmentCount);
         byte[] laceData = scratch.data;
         int laceCount = this.pageSegmentCount;
         boolean lacesPeeked;

         try {
            lacesPeeked = input.peekFully(laceData, 0, laceCount, quiet);
         } catch (EOFException e) {
            if (!quiet) {
               throw e;
            }

            lacesPeeked = false;
         }

         if (!lacesPeeked) {
            return false;
         }

         for (; segment < this.pageSegmentCount; segment++) {
            int laceValue = scratch.readUnsignedByte();
            this.laceValues[segment] = laceValue;
            this.payloadSize += laceValue;
         }

         return true;
      }

      return false;
   }
}
