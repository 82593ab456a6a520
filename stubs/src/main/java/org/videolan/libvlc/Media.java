// Stand-in for org.videolan.libvlc.Media (libvlc-all, whose native engine runs on Android devices only):
// the stream a MediaPlayer opens, by its URI, with the options the caller adds (":start-time=S" is honoured).
package org.videolan.libvlc;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.videolan.libvlc.interfaces.ILibVLC;
import org.videolan.libvlc.interfaces.IMedia;
import org.videolan.libvlc.interfaces.IMediaList;

public class Media implements IMedia {
    private final ILibVLC libVLC;
    private final Uri uri;
    final List<String> options = new ArrayList<>();
    private IMedia.EventListener listener;
    private int references = 1;
    private int state = 0;

    public Media(ILibVLC libVLC, Uri uri) {
        this.libVLC = libVLC;
        this.uri = uri;
    }

    public Media(ILibVLC libVLC, String path) {
        this(libVLC, Uri.parse(path.contains("://") ? path : "file://" + path));
    }

    /** The start position in milliseconds that a ":start-time=" option asks for, else 0. */
    long startTimeMs() {
        long start = 0;
        for (String option : options) {
            if (option.startsWith(":start-time=")) {
                try {
                    start = (long) (Double.parseDouble(option.substring(":start-time=".length())) * 1000);
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return start;
    }

    void setState(int state) {
        this.state = state;
        IMedia.EventListener current = listener;
        if (current != null) {
            current.onEvent(new IMedia.Event(IMedia.Event.StateChanged, state));
        }
    }

    @Override
    public void setEventListener(IMedia.EventListener listener) {
        this.listener = listener;
    }

    @Override
    public synchronized Uri getUri() {
        return uri;
    }

    @Override
    public long getDuration() {
        return -1;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public IMediaList subItems() {
        return null;
    }

    @Override
    public boolean parse(int flags) {
        return true;
    }

    @Override
    public boolean parse() {
        return true;
    }

    @Override
    public boolean parseAsync(int flags, int timeout) {
        return true;
    }

    @Override
    public boolean parseAsync(int flags) {
        return true;
    }

    @Override
    public boolean parseAsync() {
        return true;
    }

    @Override
    public boolean isParsed() {
        return true;
    }

    @Override
    public int getType() {
        return 0;
    }

    /** No elementary streams are decoded, so none is listed. */
    @Override
    public int getTrackCount() {
        return 0;
    }

    @Override
    public IMedia.Track getTrack(int index) {
        return null;
    }

    @Override
    public String getMeta(int id) {
        return null;
    }

    @Override
    public String getMeta(int id, boolean force) {
        return null;
    }

    @Override
    public void setHWDecoderEnabled(boolean enabled, boolean force) {
    }

    @Override
    public void setDefaultMediaPlayerOptions() {
    }

    @Override
    public void addOption(String option) {
        options.add(option);
    }

    @Override
    public void addSlave(IMedia.Slave slave) {
    }

    @Override
    public void clearSlaves() {
    }

    @Override
    public IMedia.Slave[] getSlaves() {
        return new IMedia.Slave[0];
    }

    @Override
    public IMedia.Stats getStats() {
        return null;
    }

    @Override
    public synchronized boolean retain() {
        if (references <= 0) {
            return false;
        }
        references++;
        return true;
    }

    @Override
    public synchronized void release() {
        if (references > 0) {
            references--;
        }
    }

    @Override
    public synchronized boolean isReleased() {
        return references <= 0;
    }

    @Override
    public ILibVLC getLibVLC() {
        return libVLC;
    }
}
