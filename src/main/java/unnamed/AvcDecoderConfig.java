/*
 * Parses an AVC decoder configuration record. Each sequence and picture parameter set is copied
 * out behind a four-byte NAL start code, and the first sequence set supplies the frame size, pixel
 * aspect ratio and codec string. parse moves the ParsableByteArray's shared position as it reads,
 * so the buffer must start at the record's first byte.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AvcDecoderConfig {
    public final List initializationData;
    public final int nalUnitLengthFieldLength;
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;
    public final String codecs;

    public AvcDecoderConfig(ArrayList initializationData, int nalUnitLengthFieldLength, int width, int height, float pixelWidthHeightRatio, String codecs) {
        this.initializationData = initializationData;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.codecs = codecs;
    }

    public static AvcDecoderConfig parse(ParsableByteArray data) throws MediaParseException {
        String codecs;
        int height;
        int width;
        float ratio;
        try {
            // Skips the four leading header bytes before the length-size byte.
            data.skipBytes(4);
            // Takes the low two bits plus one, so 0, 1 and 3 give lengths 1, 2 and 4. A value of 2
            // gives 3, which is rejected below with an unchecked exception that the catch does not
            // handle.
            int nalUnitLengthFieldLength = (data.readUnsignedByte() & 3) + 1;
            if (nalUnitLengthFieldLength == 3) {
                throw new IllegalStateException();
            }
            ArrayList initializationData = new ArrayList();
            // Only the low five bits hold the count; for example, 0xE1 gives 1.
            int spsCount = data.readUnsignedByte() & 31;
            // Each parameter set is stored with a NAL start code prefix.
            for (int i = 0; i < spsCount; i++) {
                int length = data.readUnsignedShort();
                // The payload offset is taken before skipBytes moves past it, so the copy reads
                // straight from the backing array.
                int offset = data.position;
                data.skipBytes(length);
                byte[] source = data.data;
                byte[] nalUnit = new byte[length + 4];
                System.arraycopy(UriBuilder.NAL_START_CODE, 0, nalUnit, 0, 4);
                System.arraycopy(source, offset, nalUnit, 4, length);
                initializationData.add(nalUnit);
            }
            // The picture set count uses the whole byte and follows the last sequence set; its
            // entries go after those in the same list.
            int ppsCount = data.readUnsignedByte();
            for (int i = 0; i < ppsCount; i++) {
                int length = data.readUnsignedShort();
                int offset = data.position;
                data.skipBytes(length);
                byte[] source = data.data;
                byte[] nalUnit = new byte[length + 4];
                System.arraycopy(UriBuilder.NAL_START_CODE, 0, nalUnit, 0, 4);
                System.arraycopy(source, offset, nalUnit, 4, length);
                initializationData.add(nalUnit);
            }
            // With at least one sequence set, list entry 0 is the first one, and it alone supplies
            // the dimensions. Without any, width and height fall back to -1, the ratio to 1 and
            // codecs to null.
            if (spsCount > 0) {
                byte[] sps = (byte[]) initializationData.get(0);
                SpsData spsData = SpsParser.parseSps(nalUnitLengthFieldLength, (byte[]) initializationData.get(0), sps.length);
                width = spsData.width;
                height = spsData.height;
                ratio = spsData.pixelWidthHeightRatio;
                codecs = UriBuilder.buildAvcCodecString(spsData.profileIdc, spsData.constraintsFlags, spsData.levelIdc);
            } else {
                codecs = null;
                height = -1;
                width = -1;
                ratio = 1.0f;
            }
            return new AvcDecoderConfig(initializationData, nalUnitLengthFieldLength, width, height, ratio, codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw MediaParseException.malformed("Error parsing AVC config", e);
        }
    }
}
