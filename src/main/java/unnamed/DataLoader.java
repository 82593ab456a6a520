/*
 * Reads all of one DataSpec into an in-memory byte array, reading through a StatsDataSource
 * wrapped around the upstream source; the bytes are left in buffer.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class DataLoader implements Loadable {
    public byte[] buffer;
    public final DataSpec dataSpec;
    public final StatsDataSource dataSource;
    public final long taskId;

    public DataLoader(DataSource upstream, DataSpec spec) {
        // Each loader takes the next id from the shared LoadEventInfo.idSource counter.
        taskId = LoadEventInfo.idSource.getAndIncrement();
        this.dataSpec = spec;
        this.dataSource = new StatsDataSource(upstream);
    }

    @Override
    public final void cancelLoad() {
    }

    @Override
    public final void load() throws IOException {
        int bytesRead = 0;
        StatsDataSource source = this.dataSource;
        source.bytesRead = 0;
        try {
            source.open(this.dataSpec);
            // Read until end of input, doubling the buffer whenever it is full
            while (bytesRead != -1) {
                // The write offset comes from source.bytesRead, reset to 0 above, so it must
                // reflect all bytes read so far; e.g. a full 1024-byte buffer grows to 2048 and
                // reading resumes at offset 1024.
                int limit = (int) source.bytesRead;
                byte[] data = buffer;
                if (data == null) {
                    data = new byte[1024];
                    this.buffer = data;
                } else if (limit == data.length) {
                    int length = data.length;
                    data = Arrays.copyOf(data, length * 2);
                    this.buffer = data;
                }
                bytesRead = source.read(data, limit, data.length - limit);
            }
        } finally {
            DataSourceUtil.closeQuietly(source);
        }
    }
}
