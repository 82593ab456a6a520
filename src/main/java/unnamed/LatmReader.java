package unnamed;

import java.util.Collections;

/**
 * Parses a continuous LATM/LOAS audio byte stream and extracts individual frames.
 */
public final class LatmReader implements ElementaryStreamReader {
  public final String language;
  public final ParsableByteArray sampleBuffer;
  public final ParsableBitArray bitReader;

  public TrackOutput output;
  public int state;
  /**
   * Number of bytes of the current frame copied so far. It is reset to 0 after each header and
   * compared against frameSize.
   */
  public int bufferPos;
  public int frameHeader;
  public long nextTimeUs;
  public Format format;
  public String codecs;
  public String trackId;

  public int frameSize;

  public int channelCount;
  public int sampleRate;
  public int frameLengthType;
  public boolean configFound;
  public int audioMuxVersionA;
  public long frameDurationUs;
  public boolean otherDataPresent;
  public long otherDataLenBits;
  public int subframeCount;

  /** @param language The language of the frames in the stream. */
  public LatmReader(String language) {
    this.language = language;
    sampleBuffer = new ParsableByteArray(1024);
    // The bit reader wraps the same backing array as sampleBuffer, so frame bytes copied in
    // through bitReader.data are what sampleBuffer later hands to the output.
    bitReader = new ParsableBitArray(sampleBuffer.data, 2);
    nextTimeUs = TIME_UNSET;
  }

  /** Resets all reading state, preparing for a fresh data stream. */
  @Override
  public void resetState() {
    // This also forgets any parsed stream config, so frames that reuse a config are dropped until
    // a frame carrying a new one is seen.
    state = STATE_FINDING_STREAM;
    nextTimeUs = TIME_UNSET;
    configFound = false;
  }

  @Override
  public void packetFinished() {}

  /**
   * Creates the track into which samples are written. Must be called before other methods.
   */
  @Override
  public void createTracks(ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
    idGenerator.generateNewTrackId();
    idGenerator.ensureTrackId();
    output = extractorOutput.track(idGenerator.trackIndex, /* type= */ 1);
    trackId = idGenerator.getTrackId();
  }

  /**
   * Sets the timestamp for the first sample.
   *
   * @param offset Unused.
   * @param timeUs Timestamp for first sample (microseconds).
   */
  @Override
  public void seek(int offset, long timeUs) {
    // An unset time keeps the previous value. Sample metadata is written only after a timestamp is
    // known.
    if (timeUs != TIME_UNSET) nextTimeUs = timeUs;
  }

  /** Consumes stream data, extracting and committing any complete frames. */
  @Override
  public void consume(ParsableByteArray data) throws ParserException {
    SqlStatementUtils.checkStateNotNull(output);

    // State is kept across calls, so a frame split between two calls resumes where the previous
    // call stopped.
    while (data.limit - data.position > 0) {
      switch (state) {
        case STATE_FINDING_STREAM:
          // Scan for 0x56 (first byte of the LATM sync marker).
          if (data.readUnsignedByte() == 0x56) {
            state = STATE_FINDING_HEADER;
          }
          break;

        case STATE_FINDING_HEADER:
          // After 0x56, check that the top three bits of the second byte are set.
          int secondByte = data.readUnsignedByte();
          if ((secondByte & 0xE0) == 0xE0) {  // (secondByte & 0b1110_0000) == 0b1110_0000
            frameHeader = secondByte;
            state = STATE_READING_HEADER;
          } else if (secondByte != 0x56) { // (secondByte != 0b0101_0110)
            state = STATE_FINDING_STREAM;
          } // Else we got 0x56 again, stay in STATE_FINDING_HEADER.
          break;

        case STATE_READING_HEADER:
          // The size has 13 bits, so it is at most 8191. Example: header byte 0xE1 followed by
          // 0x20 gives (0x01 << 8) | 0x20 = 288 bytes.
          frameSize = (frameHeader & ~0xE0) << 8 | data.readUnsignedByte(); // (frameHeader & 0b0001_1111) << 8 | next byte
          // The buffer only grows. It starts at 1024 bytes and is reallocated only for a larger
          // frame.
          if (frameSize > sampleBuffer.data.length) {
            sampleBuffer.reset(frameSize);
            bitReader.setData(sampleBuffer.data.length, sampleBuffer.data); // Point the bit reader at the enlarged buffer
          }
          bufferPos = 0;
          state = STATE_READING_SAMPLE;
          break;

        case STATE_READING_SAMPLE:
          // Copy no more than the input holds and no more than the frame still needs.
          int bytesToRead = Math.min(data.limit - data.position, frameSize - bufferPos);
          data.readBytes(bufferPos, bitReader.data, bytesToRead);
          bufferPos += bytesToRead;
          if (bufferPos != frameSize) {
            // Frame hasn't been finished, wait for more data.
            break;
          }

          int bitstreamVer = 0;
          bitReader.setPosition(0);
          // A 0 bit means a new stream config follows in this frame. A 1 bit reuses the last
          // parsed one.
          if (!bitReader.readBit()) { // useSameStreamMux
            configFound = true;
            bitstreamVer = bitReader.readBits(1);
            audioMuxVersionA = bitstreamVer == 1 ? bitReader.readBits(1) : 0;
            if (audioMuxVersionA != 0) {
              throw ParserException.createForMalformedContainer(/* message= */ null,
                  /* cause= */ null);
            } else if (bitstreamVer == 1) {
              // Skip a value whose byte count is given by the two preceding bits.
              bitReader.readBits((bitReader.readBits(2) + 1) * 8);
            }
            if (!bitReader.readBit()) {
              throw ParserException.createForMalformedContainer(/* message= */ null,
                  /* cause= */ null);
            }
            // Any value other than 0 is rejected further down, so only one subframe per frame is
            // handled.
            subframeCount = bitReader.readBits(6);
            int numProgram = bitReader.readBits(4);
            int numLayer = bitReader.readBits(3);
            if (numProgram != 0 || numLayer != 0) {
              // Currently supporting only one program and one layer.
              throw ParserException.createForMalformedContainer(/* message= */ null,
                  /* cause= */ null);
            }

            if (bitstreamVer == 0) {
              int initialPosition = bitReader.getPosition();
              int initBufBitPos = bitReader.getBitPosition();
              int allocCfg, allocLen;
              AudioConfig audioConfig = ze2.parseAudioConfig(bitReader, true);
              codecs = audioConfig.codecs;
              channelCount = audioConfig.channelCount;
              sampleRate = audioConfig.sampleRate;
              allocLen = initBufBitPos - bitReader.getBitPosition();
              // backtrack to the begin of buf
              bitReader.setPosition(initialPosition);
              // calculate amount of allocated bits based on start and end bit buf_pos and read
              // these bits from current position
              allocCfg = (allocLen + 7) / 8; // round up to whole bytes
              byte[] allocCfgBuf = new byte[allocCfg];
              bitReader.readBitsToArray(allocCfgBuf, allocLen);
              FormatBuilder formatBuilder = new FormatBuilder();
              formatBuilder.id = trackId;
              formatBuilder.sampleMimeType = "audio/mp4a-latm";
              formatBuilder.codecs = codecs;
              formatBuilder.channelCount = channelCount;
              formatBuilder.sampleRate = sampleRate;
              formatBuilder.initializationData = Collections.singletonList(allocCfgBuf);
              formatBuilder.language = language;
              Format newFormat = new Format(formatBuilder);
              // The format is only re-announced when it differs from the last one sent, so
              // repeated identical configs produce one format call.
              if (!newFormat.equals(format)) {
                format = newFormat;
                // Duration of 1024 samples in microseconds.
                frameDurationUs = 1024000000L / newFormat.sampleRate;

                // Example: with a sample rate of 48000, 1024000000 / 48000 = 21333 us per frame,
                // with the fraction dropped. A zero sample rate throws ArithmeticException.
                output.format(newFormat);
              }
            } else {
              // The config length is stored in 1 to 4 bytes, and the preceding 2-bit count says
              // how many.
              int ascLen = (int) (long) bitReader.readBits((bitReader.readBits(2) + 1) * 8);
              int initBufBitPos2 = bitReader.getBitPosition();
              AudioConfig audioConfig = ze2.parseAudioConfig(bitReader, true);
              codecs = audioConfig.codecs;
              channelCount = audioConfig.channelCount;
              sampleRate = audioConfig.sampleRate;
              // skip what remains of the audio specific config
              ascLen -= initBufBitPos2 - bitReader.getBitPosition();
              bitReader.skipBits(ascLen);
            }

            // Only type 0 leads to sample output below. Other valid types are parsed here but
            // rejected later.
            frameLengthType = bitReader.readBits(3);
            // Skip the fields that follow the frame length type.
            switch (frameLengthType) {
              case 0:
                bitReader.skipBits(8);
                break;
              case 1:
                bitReader.skipBits(9);
                break;
              case 3:
              case 4:
              case 5:
                bitReader.skipBits(6);
                break;
              case 6:
              case 7:
                bitReader.skipBits(1);
                break;
              // Type 2 has no case and fails at once.
              default:
                throw new IllegalStateException();
            }
            // Other Data
            otherDataPresent = bitReader.readBit();
            otherDataLenBits = 0;
            if (otherDataPresent) {
              if (bitstreamVer == 1) {
                // Escape-coded length: each 8-bit chunk follows a continue bit and is shifted in
                // big-endian. Example: (1, 0x01) then (0, 0x10) gives 0x0110 = 272 bits.
                otherDataLenBits = bitReader.readBits((bitReader.readBits(2) + 1) * 8);
              } else {
                boolean otherDataLenEsc;
                do {
                  otherDataLenEsc = bitReader.readBit();
                  otherDataLenBits = (otherDataLenBits << 8) + bitReader.readBits(8);
                } while (otherDataLenEsc);
              }
            }
            // CRC
            if (bitReader.readBit()) { // crc check exists
              bitReader.skipBits(8);
            }

          } else if (!configFound) {
            // The frame relies on a config that was never parsed, so drop it and resync.
            state = STATE_FINDING_STREAM;
            break;
          }

          if (audioMuxVersionA != 0) {
            throw ParserException.createForMalformedContainer(/* message= */ null, /* cause= */ null);
          } else if (subframeCount != 0) {
            throw ParserException.createForMalformedContainer(/* message= */ null, /* cause= */ null);
          } else {
            if (frameLengthType == 0) {
              int mux_slot_length_byte;
              int mux_slot_length = 0;
              // A 0xFF byte means another length byte follows. Example: FF FF 10 gives 255 + 255 +
              // 16 = 526 bytes.
              do {
                mux_slot_length_byte = bitReader.readBits(8);
                mux_slot_length += mux_slot_length_byte;
              } while (mux_slot_length_byte == 0xFF);
              int doNotCopy = bitReader.getPosition();
              // A byte-aligned payload is read in place from the shared array. Otherwise its bits
              // are copied to offset 0 so the payload starts on a byte boundary.
              if ((doNotCopy & 7) == 0) {
                sampleBuffer.setPosition(doNotCopy >> 3);
              } else {
                bitReader.readBitsToArray(sampleBuffer.data, mux_slot_length * 8);
                sampleBuffer.setPosition(0);
              }
              // The payload is written before its metadata, which refers to the last
              // mux_slot_length bytes written.
              output.sampleData(mux_slot_length, sampleBuffer);
              if (nextTimeUs != TIME_UNSET) {
                output.sampleMetadata(nextTimeUs, /* flags= */ 1, mux_slot_length, 0, null);
                nextTimeUs += frameDurationUs;
              }
              // other data
              if (otherDataPresent) {
                bitReader.skipBits((int) otherDataLenBits);
              }
            } else {
              throw ParserException.createForMalformedContainer(/* message= */ null, /* cause= */ null);
            }
          }
          // Every finished frame, whether emitted or not, returns to scanning for the next sync
          // byte.
          state = STATE_FINDING_STREAM;
        break;
      }
    }
  }

  /** Marks a timestamp that has not been set. */
  private static final long TIME_UNSET = -9223372036854775807L;

  /** The reader is in an unknown state. The first sync word must be found before reading samples. */
  private static final int STATE_FINDING_STREAM = 0;

  /** First sync byte found. Check the top bits of the second byte. */
  private static final int STATE_FINDING_HEADER = 1;

  /** Reading the frame header which contains the size. */
  private static final int STATE_READING_HEADER = 2;

  /** Reading the payload. */
  private static final int STATE_READING_SAMPLE = 3;
}
