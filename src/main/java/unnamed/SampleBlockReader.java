/*
 * Cuts raw audio made of fixed-size frames into timed samples for a track. The constructor checks
 * that the block size equals one frame, and sets the buffer to about a tenth of a second and the
 * output format. readSamples fills that buffer from the input and emits all whole frames as one
 * sample, timed by the frames already written; seek resets the timeline.
 */
package unnamed;

import java.io.IOException;

public final class SampleBlockReader implements BlockReader {
   public long startUs;
   public int bufferedBytes;
   public long samplesWritten;
   public final ExtractorOutput extractorOutput;
   public final TrackOutput trackOutput;
   public final CodecInfo codecInfo;
   public final int bufferSize;
   public final Format format;

   public SampleBlockReader(ExtractorOutput extractorOutput, TrackOutput trackOutput, CodecInfo codecInfo, String mimeType, int pcmEncoding) throws MalformedMediaException {
      this.extractorOutput = extractorOutput;
      this.trackOutput = trackOutput;
      this.codecInfo = codecInfo;
      // For example, 2 channels at 16 bits give 4 bytes per frame.
      int bytesPerFrame = codecInfo.channelCount * codecInfo.bitsPerSample / 8;
      if (codecInfo.blockSize != bytesPerFrame) {
         throw MalformedMediaException.create("Expected block size: " + bytesPerFrame + "; got: " + codecInfo.blockSize, null);
      }
      // At 44100 Hz and 4 bytes per frame this is 176400 bytes per second, an average bitrate of
      // 1411200.
      int bytesPerSecond = codecInfo.sampleRate * bytesPerFrame;
      int averageBitRate = bytesPerSecond * 8;
      // A tenth of a second of data, at least one frame: max(4, 17640) = 17640 bytes in the
      // example.
      this.bufferSize = Math.max(bytesPerFrame, bytesPerSecond / 10);
      FormatBuilder builder = new FormatBuilder();
      builder.sampleMimeType = mimeType;
      builder.averageBitrate = averageBitRate;
      builder.peakBitrate = averageBitRate;
      builder.maxInputSize = this.bufferSize;
      builder.channelCount = codecInfo.channelCount;
      builder.sampleRate = codecInfo.sampleRate;
      builder.pcmEncoding = pcmEncoding;
      this.format = new Format(builder);
   }

   @Override
   public final boolean readSamples(ExtractorInput input, long bytesLeft) throws IOException {
      // Reads until the buffer is full or this call's byte range is used up.
      while (bytesLeft > 0L && this.bufferedBytes < this.bufferSize) {
         // The minimum is at most the remaining buffer space, so the int cast cannot overflow.
         int bytesToRead = (int) Math.min(this.bufferSize - this.bufferedBytes, bytesLeft);
         int bytesRead = this.trackOutput.sampleData(input, bytesToRead, true);
         // A result of -1 means end of input; it ends the range so the method reports completion.
         if (bytesRead == -1) {
            bytesLeft = 0L;
         } else {
            this.bufferedBytes += bytesRead;
            bytesLeft -= (long) bytesRead;
         }
      }

      int blockSize = this.codecInfo.blockSize;
      // Only whole frames are emitted; leftover bytes of a partial frame stay buffered for the
      // next call.
      int blocksLeft = this.bufferedBytes / blockSize;
      if (blocksLeft > 0) {
         // Time is startUs plus frames written converted to microseconds; for example, 44100
         // frames at 44100 Hz add 1000000.
         long timeUs = this.startUs + Build2.scaleLargeTimestamp(this.samplesWritten, 1000000L, this.codecInfo.sampleRate);
         int size = blocksLeft * blockSize;
         int remaining = this.bufferedBytes - size;
         // size covers the emitted frames; remaining is how many bytes still buffered come after
         // this sample.
         this.trackOutput.sampleMetadata(timeUs, 1, size, remaining, null);
         this.samplesWritten += (long) blocksLeft;
         this.bufferedBytes = remaining;
      }

      // True once this call's byte range is used up or input has ended.
      return bytesLeft <= 0L;
   }

   @Override
   public final void sendEvent(int priority, long value) {
      // Publishes a seek map built from the codec info and the given values, then declares the
      // track format.
      BlockSeekMap seekMap = new BlockSeekMap(this.codecInfo, 1, priority, value);
      this.extractorOutput.seekMap(seekMap);
      this.trackOutput.format(this.format);
   }

   @Override
   public final void seek(long positionUs) {
      // Timestamps restart from the seek position, and bytes buffered before the seek are dropped.
      this.startUs = positionUs;
      this.bufferedBytes = 0;
      this.samplesWritten = 0L;
   }
}
