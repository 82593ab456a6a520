package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A data source factory whose sources hand every stream they open and every block they read to [recorderRegistry]'s recorders. */
public final class RecordingDataSourceProvider implements DataSource.Factory {
    public final DataSource.Factory upstream;
    public final RecorderRegistry recorderRegistry = new RecorderRegistry();

    public RecordingDataSourceProvider(DataSource.Factory upstream) {
        this.upstream = upstream;
    }

    private List<DataTransferListener> recorders() {
        synchronized (recorderRegistry.recorders) {
            return new ArrayList<>(recorderRegistry.recorders);
        }
    }

    @Override
    public DataSource createDataSource() {
        DataSource source = upstream.createDataSource();
        return new DataSource() {
            private DataSpec spec;
            private int block;

            @Override
            public void addTransferListener(TransferListener transferListener) {
                source.addTransferListener(transferListener);
            }

            @Override
            public long open(DataSpec dataSpec) throws IOException {
                long length = source.open(dataSpec);
                spec = dataSpec;
                block = 0;
                for (DataTransferListener recorder : recorders()) {
                    recorder.open(dataSpec);
                }
                return length;
            }

            @Override
            public int read(byte[] buffer, int offset, int length) throws IOException {
                int read = source.read(buffer, offset, length);
                if (read > 0) {
                    for (DataTransferListener recorder : recorders()) {
                        recorder.write(offset, block, buffer, read);
                    }
                    block++;
                }
                return read;
            }

            @Nullable
            @Override
            public Uri getUri() {
                return source.getUri();
            }

            @Override
            public Map<String, List<String>> getResponseHeaders() {
                return source.getResponseHeaders();
            }

            @Override
            public void close() throws IOException {
                source.close();
                if (spec != null) {
                    for (DataTransferListener recorder : recorders()) {
                        recorder.close(spec);
                    }
                    spec = null;
                }
            }
        };
    }
}
