/*
 * Mutable playback position record. The empty constructor sets lastUpdate to Long.MIN_VALUE, and
 * the other copies all five fields from a SeekSnapshot.
 */
package unnamed;

public final class SeekState {
    public long position;
    public long lastUpdate;
    public boolean rebuffering;
    public boolean playing;
    public boolean ended;

    public SeekState() {
        this.lastUpdate = Long.MIN_VALUE;
    }

    public SeekState(SeekSnapshot snapshot) {
        this.position = snapshot.position;
        this.lastUpdate = snapshot.lastUpdate;
        this.rebuffering = snapshot.rebuffering;
        this.playing = snapshot.playing;
        this.ended = snapshot.ended;
    }
}
