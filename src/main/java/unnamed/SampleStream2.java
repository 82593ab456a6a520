/*
 * Gives a single sample held by the SampleOwner to the reader, moving through readState 0 (format
 * not yet read), 1 (format read) and 2 (sample consumed or end reached). ensureFormatSent reports
 * the format downstream once before any read or skip.
 */
package unnamed;

public final class SampleStream2 implements SampleStream {
    public boolean formatSent;
    public final SampleOwner owner;
    public int readState;

    public SampleStream2(SampleOwner sampleOwner) {
        this.owner = sampleOwner;
    }

    @Override
    public final void maybeThrowError() {
        SampleOwner sampleOwner = this.owner;
        if (!sampleOwner.ignoreLoadErrors) {
            sampleOwner.loader.maybeThrowError();
        }
    }

    public final void ensureFormatSent() {
        if (this.formatSent) {
            return;
        }
        SampleOwner sampleOwner = this.owner;
        // The owner's format is reported with its track type, taken from the sample's MIME type.
        sampleOwner.eventDispatcher.downstreamFormatChanged(MimeTypes.getTrackType(sampleOwner.format.sampleMimeType), sampleOwner.format, 0, null, 0L);
        this.formatSent = true;
    }

    @Override
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer decoderInputBuffer, int i) {
        ensureFormatSent();
        SampleOwner sampleOwner = this.owner;
        boolean z = sampleOwner.loadingFinished;
        // Loading that finished without sample data goes straight to the end state.
        if (z && sampleOwner.sampleData == null) {
            this.readState = 2;
        }
        int i2 = this.readState;
        if (i2 == 2) {
            // Once the end state is reached, every later read sets flag 4 on the buffer and
            // returns -4.
            decoderInputBuffer.setFlags(4);
            return -4;
        }
        // Flag bit 2 in i, or a format not read yet, makes the call return the format and move to
        // state 1 without touching the buffer.
        if ((i & 2) != 0 || i2 == 0) {
            formatHolder.format = sampleOwner.format;
            this.readState = 1;
            return -5;
        }
        if (!z) {
            // The sample bytes are not loaded yet, so nothing is read.
            return -3;
        }
        byte[] bArr = sampleOwner.sampleData;
        bArr.getClass();
        decoderInputBuffer.setFlags(1);
        decoderInputBuffer.timeUs = 0L;
        // Flag bit 4 in i leaves the buffer data untouched. Otherwise sampleSize bytes are copied
        // from sampleData into it.
        if ((i & 4) == 0) {
            decoderInputBuffer.ensureSpaceForWrite(sampleOwner.sampleSize);
            decoderInputBuffer.data.put(bArr, 0, sampleOwner.sampleSize);
        }
        // Without flag bit 1 in i the sample counts as consumed and state becomes 2; with it, a
        // later read returns the same sample again.
        if ((i & 1) == 0) {
            this.readState = 2;
        }
        return -4;
    }

    @Override
    public final int skipData(long j) {
        ensureFormatSent();
        // Skipping the single sample consumes it: a positive count before the end returns 1, and
        // any other call returns 0.
        if (j <= 0 || this.readState == 2) {
            return 0;
        }
        this.readState = 2;
        return 1;
    }

    @Override
    public final boolean isReady() {
        return this.owner.loadingFinished;
    }
}
