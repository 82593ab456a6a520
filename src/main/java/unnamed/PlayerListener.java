/*
 * Extends BaseStream with configuration setters, a hook that receives a LoadRequest, a method that
 * reads into a ReadBuffer, and close.
 */
package unnamed;

public interface PlayerListener extends BaseStream {

    void setPrimaryValue(final int p0);

    void setSecondaryValue(final int p0);

    void setHeaderCodec(final HeaderCodec p0);

    void onLoadRequest(final LoadRequest p0);

    void setCallback(final ListenerCallback p0);

    void setDecoders(final DecoderSet p0);

    void setLabel(final String p0);

    void readInto(final ReadBuffer p0);

    void close();

    void setEnabled(final boolean p0);
}
