/*
 * Splits an incoming byte stream into frames and passes each one to a TrackOutput as a sample.
 * consume runs a three-state machine: state 0 looks for the two sync bytes, state 1 collects and
 * parses a 16-byte header, and state 2 streams the rest of the frame. createTracks must run before
 * consume. onDataSegment supplies the timestamp for the next frame, and each completed frame
 * advances it by one frame duration.
 */
package unnamed;

public final class Ac4ElementaryStreamReader implements ElementaryStreamReader {
    public int bytesRead;
    public TrackOutput trackOutput;
    public Format format;
    public String language;
    public long frameDurationUs;
    public int frameSize;
    public int state = 0;
    /**
     * Holds exactly the 16 header bytes. scratchBuffer wraps the same array, so bytes copied
     * through scratchBuffer.data are the ones headerBuffer parses and the ones later written out
     * as sample data.
     */
    public final ParsableBitArray headerBuffer = new ParsableBitArray(new byte[16], 2);
    public final ParsableByteArray scratchBuffer = new ParsableByteArray(headerBuffer.data);
    public final String trackId;
    /**
     * True when the last byte read was the first sync byte. It persists between consume calls, so
     * a sync word split across two input buffers is still found.
     */
    public boolean seenSync = false;
    public boolean isSecondSync = false;
    /**
     * Sentinel meaning no timestamp is known. Frames finished while it holds are written without
     * metadata.
     */
    public long lastTimestampUs = -9223372036854775807L;

    public Ac4ElementaryStreamReader(String trackId2) {
        this.trackId = trackId2;
    }

    @Override
    public final void reset() {
        this.state = 0;
        this.bytesRead = 0;
        this.seenSync = false;
        this.isSecondSync = false;
        this.lastTimestampUs = -9223372036854775807L;
    }

    @Override
    public final void seek() {
    }

    @Override
    public final void consume(ParsableByteArray data) {
        Checks.checkNotNull(this.trackOutput);
        while (true) {
            int bytesAvailable = data.limit - data.position;
            if (bytesAvailable <= 0) {
                return;
            }
            if (this.state == 0) {
                // Search for the sync word 0xAC40 or 0xAC41.
                boolean syncFound = false;
                while (data.limit - data.position > 0) {
                    if (!this.seenSync) {
                        this.seenSync = data.readUnsignedByte() == 172;
                        continue;
                    }
                    int value = data.readUnsignedByte();
                    // A repeated first sync byte keeps the match alive, so the run AC AC 40 still
                    // syncs on its last two bytes.
                    this.seenSync = value == 172;
                    if (value == 64 || value == 65) {
                        this.isSecondSync = value == 65;
                        syncFound = true;
                        break;
                    }
                }
                if (syncFound) {
                    this.state = 1;
                    byte[] header = this.scratchBuffer.data;
                    // Puts the two consumed sync bytes back at the start of the header. -84 is
                    // 0xAC as a signed byte, and bytesRead 2 marks both bytes as already
                    // collected.
                    header[0] = -84;
                    header[1] = (byte) (this.isSecondSync ? 65 : 64);
                    this.bytesRead = 2;
                }
            } else if (this.state == 1) {
                // Collect the 16-byte header, then (re)publish the format if it changed.
                byte[] header = this.scratchBuffer.data;
                int bytesToRead = Math.min(bytesAvailable, 16 - this.bytesRead);
                data.readBytes(this.bytesRead, header, bytesToRead);
                this.bytesRead += bytesToRead;
                if (this.bytesRead == 16) {
                    this.headerBuffer.setPosition(0);
                    Ac4SyncFrameInfo frameInfo = Ac4Headers.parseHeader(this.headerBuffer);
                    Format current = this.format;
                    // The format is published only for the first header or when channel count,
                    // sample rate or MIME type changes, so unchanged frames do not send it again.
                    if (current == null || frameInfo.channelCount != current.channelCount || frameInfo.sampleRate != current.sampleRate || !"audio/ac4".equals(current.sampleMimeType)) {
                        FormatBuilder builder = new FormatBuilder();
                        builder.language = this.trackId;
                        builder.sampleMimeType = "audio/ac4";
                        builder.channelCount = frameInfo.channelCount;
                        builder.sampleRate = frameInfo.sampleRate;
                        builder.id = this.language;
                        this.format = new Format(builder);
                        this.trackOutput.format(this.format);
                    }
                    this.frameSize = frameInfo.frameSize;
                    // Example: 2048 samples at 48000 Hz gives 2048000000 / 48000 = 42666 µs after
                    // integer division.
                    this.frameDurationUs = frameInfo.sampleCount * 1000000L / this.format.sampleRate;
                    this.scratchBuffer.setPosition(0);
                    // The header becomes the first 16 bytes of the sample and bytesRead stays at
                    // 16, so frameSize counts these header bytes too.
                    this.trackOutput.sampleData(16, this.scratchBuffer);
                    this.state = 2;
                }
            } else if (this.state == 2) {
                // Pass the rest of the frame through and emit its metadata once complete.
                int bytesToRead = Math.min(bytesAvailable, this.frameSize - this.bytesRead);
                this.trackOutput.sampleData(bytesToRead, data);
                this.bytesRead += bytesToRead;
                if (this.bytesRead == this.frameSize) {
                    // Once a timestamp is known, each finished frame advances it, so consecutive
                    // frames are stamped t, t + duration, t + 2·duration.
                    if (this.lastTimestampUs != -9223372036854775807L) {
                        this.trackOutput.sampleMetadata(this.lastTimestampUs, 1, this.frameSize, 0, null);
                        this.lastTimestampUs += this.frameDurationUs;
                    }
                    this.state = 0;
                }
            }
        }
    }

    @Override
    public final void createTracks(ExtractorOutput extractorOutput, TrackIdGenerator trackIdGenerator) {
        // The format id is read after generateNewId, and the track id after generateTrackId. The
        // output created here is the one consume writes to.
        trackIdGenerator.generateNewId();
        this.language = trackIdGenerator.getFormatId();
        trackIdGenerator.generateTrackId();
        this.trackOutput = extractorOutput.track(trackIdGenerator.trackId, 1);
    }

    @Override
    public final void onDataSegment(int i, long j) {
        if (j != -9223372036854775807L) {
            this.lastTimestampUs = j;
        }
    }
}
