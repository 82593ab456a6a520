/*
 * Answers time queries over a fixed list of cues. The constructor flattens each cue's start and
 * end into one array, plus a sorted copy of that array. The sorted copy is the ordered event-time
 * list behind getEventTime, getEventCount and findCueIndex. getCuesAt walks the flat array in step
 * with the cue list, since both keep the cues in the same order.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A {@link CueSource} based on a fixed list of {@link CueInfo} objects.
 */
public final class CueList implements CueSource {

	public final List cues;
	public final long[] startEndTimes;
	public final long[] sortedEndTimes;

	/**
	 * Creates a cue source from a list of {@link CueInfo} objects.
	 * @param events event list
	 */
	public CueList(ArrayList events) {
		this.cues = Collections.unmodifiableList(new ArrayList(events));
		// Cue i puts its start in slot 2i and its end in slot 2i+1, so cues [0,5) and [2,8) give
		// {0, 5, 2, 8}.
		this.startEndTimes = new long[events.size() * 2];
		for (int i = 0; i < events.size(); i++) {
			CueInfo cueInfo = (CueInfo) events.get(i);
			this.startEndTimes[i * 2] = cueInfo.startTime;
			this.startEndTimes[i * 2 + 1] = cueInfo.endTime;
		}
		// Every boundary is sorted here, not only the ends, so that example gives {0, 2, 5, 8}.
		// Equal times stay as separate entries, so the event count is always twice the cue count.
		this.sortedEndTimes = Arrays.copyOf(this.startEndTimes, this.startEndTimes.length);
		Arrays.sort(this.sortedEndTimes);
	}

	@Override
	public final long getEventTime(int eventId) {
		SqlStatementUtils.checkArgument(eventId >= 0);
		SqlStatementUtils.checkArgument(eventId < this.sortedEndTimes.length);
		return this.sortedEndTimes[eventId];
	}

	@Override
	public final int getEventCount() {
		return this.sortedEndTimes.length;
	}

	@Override
	public final int findCueIndex(long time) {
		int index = Build2.binarySearch(this.sortedEndTimes, time, false);
		if (index >= this.sortedEndTimes.length) {
			index = -1;
		}
		return index;
	}

	@Override
	public final List getCuesAt(long time) {
		List appearRightEdge = new ArrayList();
		List bottomAnchorCues  = new ArrayList();
		for (int i = 0; i < this.cues.size(); i++) {
			if (this.startEndTimes[i * 2] <= time && time < this.startEndTimes[i * 2 + 1]) {
				CueInfo cueInfo = (CueInfo) this.cues.get(i);
				TextCue cue = cueInfo.cue;
				if (cue.line == -3.4028235E38f) {
					bottomAnchorCues .add(cueInfo);
				} else {
					appearRightEdge.add(cue);
				}
			}
		}
		Collections.sort(bottomAnchorCues , new ConfigKey(7));
		for (int i = 0; i < bottomAnchorCues.size(); i++) {
			TextCue cue = ((CueInfo) bottomAnchorCues.get(i)).cue;
			CharSequence text = cue.text;
			Bitmap bitmap = cue.bitmap;
			Layout.Alignment textAlignment = cue.textAlignment;
			Layout.Alignment multiRowAlignment = cue.multiRowAlignment;
			// A cue is active while start <= time < end. Set-aside cues are taken in ConfigKey(7)
			// order and rebuilt with line -1 - i, so the first gets -1 and the second -2. They are
			// appended after every other active cue.
			appearRightEdge.add(new TextCue(text, textAlignment, multiRowAlignment, bitmap,
											-1 - i, 1, cue.lineAnchor, cue.position, cue.positionAnchor, cue.size, cue.verticalPosition, cue.textSize,
					cue.bitmapHeight, cue.appearRightEdge, cue.appearFromRight, cue.verticalType, cue.vertical));
		}
		return appearRightEdge;
	}
}
