/*
 * Receives one sample with its timestamp, duration, track data and media format.
 */
package unnamed;

import android.media.MediaFormat;

public interface SampleConsumer {

	void outputSample(long sampleTimeUsFromExtractor, long durationUs, TrackFormat subtitleData, MediaFormat format);
}
