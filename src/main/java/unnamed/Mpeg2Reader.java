/*
 * Cuts an MPEG-2 video elementary stream into frames for one output track: consume writes every
 * byte straight to the output as sample data, then scans the same bytes for start codes to decide
 * where frames begin and end. Until the first sequence header, plus any extension right after it,
 * is complete, its bytes are gathered and turned once into the track format and a frame duration.
 * Picture and sequence header start codes can close the pending frame with its time, size and
 * flags, and frame times come from seek or step by the frame duration. With a listener, user data
 * units are gathered, unescaped and passed on with the current frame time; init must precede
 * consume.
 */
package unnamed;

import android.util.Pair;

import java.util.Arrays;
import java.util.Collections;

public final class Mpeg2Reader implements StreamPayloadReader {
    /**
     * Indexed by the header's four-bit frame rate code minus one, so code 3 selects 25.0 and 40000
     * µs frames; codes outside 1 to 8 give a duration of 0.
     */
    public static final double[] FRAME_RATES = {23.976023976023978d, 24.0d, 25.0d, 29.97002997002997d, 30.0d, 50.0d, 59.94005994005994d, 60.0d};
    /**
     * Time of the frame being gathered, or -9223372036854775807 while unknown, a value the code
     * treats as unset throughout.
     */
    public long currentTimeUs;
    /**
     * Set by a group-of-pictures start code, written as flag 1 on the next sample emitted, and
     * cleared when a new frame starts.
     */
    public boolean gopStart;
    public boolean hasFrameStart;
    public String formatId;
    public long frameDurationUs;
    /**
     * Absolute byte offset, counted like totalBytes, where the frame being gathered began.
     */
    public long frameStartOffset;
    public final boolean[] startCodePrefix;
    public final HeaderBuffer sequenceHeaderBuffer;
    public boolean sequenceHeaderParsed;
    public long pendingTimeUs;
    public final UserDataConsumer listener;
    public long totalBytes;
    public hoa output;
    /**
     * True once the frame being gathered holds a picture start code; only such a frame is emitted
     * at the next boundary.
     */
    public boolean pendingFrame;
    public final StartCodeBuffer userDataReader;
    public final ao7 scratch;

    /**
     * userDataReader and scratch exist only with a listener; consume checks userDataReader before
     * touching either.
     */
    public Mpeg2Reader(final UserDataConsumer listener) {
        this.listener = listener;
        this.startCodePrefix = new boolean[4];
        this.sequenceHeaderBuffer = new HeaderBuffer();

        if (listener != null) {
            this.userDataReader = new StartCodeBuffer(178);
            this.scratch = new ao7();
        } else {
            this.userDataReader = null;
            this.scratch = null;
        }
        this.pendingTimeUs = -9223372036854775807L;
        this.currentTimeUs = -9223372036854775807L;
    }

    @Override
    public final void reset() {
        StartCodeUtil.clearPrefixFlags(this.startCodePrefix);
        this.sequenceHeaderBuffer.filling = false;
        this.sequenceHeaderBuffer.length = 0;
        this.sequenceHeaderBuffer.extensionOffset = 0;
        StartCodeBuffer startCodeBuffer;
        if ((startCodeBuffer = this.userDataReader) != null) {
            startCodeBuffer.reset();
        }
        this.totalBytes = 0L;
        this.hasFrameStart = false;
        this.pendingTimeUs = -9223372036854775807L;
        this.currentTimeUs = -9223372036854775807L;
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void seek(final int flags, final long pendingTimeUs) {
        this.pendingTimeUs = pendingTimeUs;
    }

    @Override
    public final void init(final TrackOutputFactory outputFactory, final TrackIdSource idSource) {
        idSource.generateId();
        this.formatId = idSource.getFormatId();
        idSource.checkInitialized();
        this.output = outputFactory.track(idSource.trackId, 2);
        final UserDataConsumer listener;
        if ((listener = this.listener) != null) {
            listener.init(outputFactory, idSource);
        }
    }

    @Override
    public final void consume(final ao7 parsableByteArray) {
        SqlStatementUtils.checkNotNull(this.output);
        final int start = parsableByteArray.b;
        final int limit = parsableByteArray.c;
        final byte[] data = parsableByteArray.a;
        final long totalBytes = this.totalBytes;
        final int available = limit - start;

        this.totalBytes = totalBytes + available;

        // All incoming bytes are passed on as sample data
        this.output.e(available, parsableByteArray);

        int startCodeOffset;
        int position;
        // findStartCode returns limit when no start code is left; after each one the search
        // resumes at its value byte, offset + 3, and startCodePrefix carries partial matches into
        // the next buffer.
        for (position = start; (startCodeOffset = StartCodeUtil.findStartCode(data, position, limit, this.startCodePrefix)) != limit; position = startCodeOffset + 3) {
            final byte[] current = parsableByteArray.a;
            final int startCodeValue = current[startCodeOffset + 3] & 0xFF;
            // Negative when the start code began in an earlier buffer
            final int bytesBefore = startCodeOffset - position;

            boolean headerComplete = false;
            if (!this.sequenceHeaderParsed) {
                if (bytesBefore > 0) {
                    this.sequenceHeaderBuffer.append(position, data, startCodeOffset);
                }
                int overlap;

                if (bytesBefore < 0) {
                    overlap = -bytesBefore;
                } else {
                    overlap = 0;
                }

                HeaderBuffer headerBuffer = this.sequenceHeaderBuffer;

                if (headerBuffer.filling) {
                    // Prefix bytes of this start code that came at the end of the previous buffer
                    // were already appended, so they are dropped again.
                    headerBuffer.length -= overlap;

                    // 181: extension start code right after the sequence header
                    if (headerBuffer.extensionOffset == 0 && startCodeValue == 181) {
                        // Records where the extension begins so its frame rate fields can be read
                        // later, and keeps gathering through it.
                        headerBuffer.extensionOffset = headerBuffer.length;
                        headerBuffer.append(0, HeaderBuffer.START_CODE, 3);
                    } else {
                        headerBuffer.filling = false;
                        headerComplete = true;
                    }
                } else {
                    // 179: sequence header start code
                    if (startCodeValue == 179) {
                        headerBuffer.filling = true;
                    }
                    headerBuffer.append(0, HeaderBuffer.START_CODE, 3);
                }

                // Build the track format from the collected sequence header
                if (headerComplete) {
                    final String format = this.formatId;
                    format.getClass();
                    final byte[] copy = Arrays.copyOf(this.sequenceHeaderBuffer.data, this.sequenceHeaderBuffer.length);
                    // Width takes byte 4 and the high nibble of byte 5, height the low nibble of
                    // byte 5 and byte 6: bytes 0x2D, 0x02, 0x40 give 720 by 576.
                    final int width = ((copy[4] & 0xFF) << 4 | (copy[5] & 0xFF) >> 4);
                    final int height = (copy[6] & 0xFF | (copy[5] & 0xF) << 8);
                    // Codes 2, 3 and 4 set pixelRatio so that width times pixelRatio over height
                    // is 4:3, 16:9 or 121:100; other codes give 1.0. For 720 by 576, code 2 gives
                    // 2304 / 2160, about 1.067.
                    final int aspectRatioCode = (copy[7] & 0xF0) >> 4;
                    float pixelRatio;
                    if (aspectRatioCode != 2) {
                        if (aspectRatioCode != 3) {
                            if (aspectRatioCode != 4) {
                                pixelRatio = 1.0f;
                            }
                            else {
                                pixelRatio = height * 121 / (float)(width * 100);
                            }
                        }
                        else {
                            pixelRatio = height * 16 / (float)(width * 9);
                        }
                    }
                    else {
                        pixelRatio = height * 4 / (float)(width * 3);
                    }

                    final FormatBuilder builder = new FormatBuilder();
                    builder.id = format;
                    builder.sampleMimeType = "video/mpeg2";
                    builder.width = width;
                    builder.height = height;
                    builder.pixelRatio = pixelRatio;
                    builder.initializationData = Collections.singletonList(copy);
                    final TrackFormat trackFormat = new TrackFormat(builder);
                    final int frameRateCode = (copy[7] & 0xF) - 1;
                    long durationUs;
                    if (frameRateCode >= 0 && frameRateCode < Mpeg2Reader.FRAME_RATES.length) {
                        double frameRate = Mpeg2Reader.FRAME_RATES[frameRateCode];
                        // Two-bit numerator n and five-bit denominator d scale the rate by (n + 1)
                        // / (d + 1) when they differ, so n = 1, d = 0 turns 25.0 into 50.0; the
                        // duration is then truncated, 29.97 giving 33366 µs.
                        final int extension = copy[this.sequenceHeaderBuffer.extensionOffset + 9];
                        final int extensionNumerator = (extension & 0x60) >> 5;
                        final int extensionDenominator = extension & 0x1F;
                        if (extensionNumerator != extensionDenominator) {
                            frameRate *= (extensionNumerator + 1) / (double)(extensionDenominator + 1);
                        }
                        durationUs = (long)(1000000.0 / frameRate);
                    } else {
                        durationUs = 0L;
                    }
                    final Pair<TrackFormat, Long> create = Pair.create(trackFormat, durationUs);

                    // sequenceHeaderParsed is never cleared afterwards, so the format is set on
                    // the output once and header gathering stops.
                    this.output.c((TrackFormat) create.first);
                    this.frameDurationUs = (Long) create.second;

                    this.sequenceHeaderParsed = true;
                }
            }

            final StartCodeBuffer userDataReader = this.userDataReader;
            if (userDataReader != null) {
                int discard;

                // Same pattern as the header buffer: bytes before the start code are appended, and
                // a start code begun in the earlier buffer tells end how many of its prefix bytes
                // to drop.
                if (bytesBefore > 0) {
                    userDataReader.append(position, data, startCodeOffset);
                    discard = 0;
                }
                else {
                    discard = -bytesBefore;
                }

                // When end reports a finished unit, scratch is filled from its data with the
                // unescaped length and handed to the listener with the current frame time.
                if (userDataReader.end(discard)) {
                    final byte[] array = (byte[]) userDataReader.data;
                    final int unescapedLength = StartCodeUtil.unescape(userDataReader.length, array);
                    final int sdkInt = Build2.SDK_INT;

                    final byte[] array2 = (byte[]) userDataReader.data;

                    this.scratch.E(unescapedLength, array2);

                    this.listener.consume(this.currentTimeUs, this.scratch);
                }
                // 178: user data start code
                if (startCodeValue == 178 && parsableByteArray.a[startCodeOffset + 2] == 1) {
                    userDataReader.start(startCodeValue);
                }
            }

            // 0: picture start code, 179: sequence header, 184: group of pictures
            if (startCodeValue != 0 && startCodeValue != 179) {
                if (startCodeValue == 184) {
                    this.gopStart = true;
                }
            }
            else {

                int isPicture;

                final int bytesToEnd = limit - startCodeOffset;
                if (this.pendingFrame && this.sequenceHeaderParsed) {
                    final long currentTimeUs = this.currentTimeUs;
                    if (currentTimeUs != -9223372036854775807L) {
                        int flags = 0;
                        if (this.gopStart) {
                            flags = 1;
                        }

                        // Size of the finished frame, up to this start code
                        final int size = (int) (this.totalBytes - this.frameStartOffset) - bytesToEnd;

                        this.output.a(currentTimeUs, flags, size, bytesToEnd, null);
                    }
                }
                // A frame starts here on the first boundary or after a picture, so a sequence
                // header and group-of-pictures header start a frame that the next picture joins
                // without starting another.
                if (!this.hasFrameStart || this.pendingFrame) {
                    this.frameStartOffset = this.totalBytes - bytesToEnd;
                    final long pendingTimeUs = this.pendingTimeUs;
                    long frameTimeUs;
                    // A time from seek wins, else the previous time plus frameDurationUs (1000000
                    // plus 40000 gives 1040000), else unset; a frame with an unset time is never
                    // emitted.
                    if (pendingTimeUs != -9223372036854775807L) {
                        frameTimeUs = pendingTimeUs;
                    }
                    else {
                        final long currentTimeUs2 = this.currentTimeUs;
                        if (currentTimeUs2 != -9223372036854775807L) {
                            frameTimeUs = currentTimeUs2 + this.frameDurationUs;
                        }
                        else {
                            frameTimeUs = -9223372036854775807L;
                        }
                    }
                    this.currentTimeUs = frameTimeUs;
                    this.gopStart = false;
                    this.pendingTimeUs = -9223372036854775807L;
                    this.hasFrameStart = true;
                }
                if (startCodeValue == 0) {
                    isPicture = 1;
                }
                else {
                    isPicture = 0;
                }
                // A sequence header clears the mark, so its frame is not emitted until a picture
                // joins it.
                this.pendingFrame = (isPicture != 0);
            }
        }

        // Bytes after the last start code in this buffer
        if (!this.sequenceHeaderParsed) {
            // Carried so the next buffer can continue a header or user data unit; prefix bytes
            // appended here are removed later through the overlap count.
            this.sequenceHeaderBuffer.append(position, data, limit);
        }
        final StartCodeBuffer remainingReader = this.userDataReader;
        if (remainingReader != null) {
            remainingReader.append(position, data, limit);
        }
    }
}
