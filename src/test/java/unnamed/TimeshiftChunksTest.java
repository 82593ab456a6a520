package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The timeshift cache's chunks, as its caching player's reads reach them (CacheProxy, the TS writer ChunkedFileDataSink):
 * the stream is cut at a keyframe's packets, the chunk from there is committed and plays (ChunkDataSource) while it is
 * still written; the stream before the first keyframe is not kept.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeshiftChunksTest {
    /** [count] TS packets: null packets, or a keyframe's (a payload start, two packets, its random access packet). */
    private static byte[] packets(int count, boolean keyframe) {
        byte[] data = new byte[count * 188];
        for (int p = 0; p < count; p++) {
            int at = p * 188;
            data[at] = 0x47;
            data[at + 1] = 0x1F;
            data[at + 2] = (byte) 0xFF;
            data[at + 3] = 0x10;
        }
        if (keyframe) {
            data[1] = 0x40;
            data[2] = 0x11;
            data[564 + 1] = 0x40;
            data[564 + 3] = 0x30;
            data[564 + 4] = 7;
            data[564 + 5] = 0x50;
        }
        return data;
    }

    @Test
    public void theStreamIsCutAtAKeyframeAndItsChunkPlaysWhileItIsWritten() throws Exception {
        Path dir = Files.createTempDirectory("timeshift");
        List<Chunk> committed = new CopyOnWriteArrayList<>();
        CacheProxy proxy = new CacheProxy(dir, committed::add);
        proxy.writer = new ChunkedFileDataSink(proxy);
        proxy.writer.start();
        proxy.updateState(CacheProxy.State.WORKING);
        proxy.open(new DataSpec(Uri.parse("http://127.0.0.1/live/1.ts")));
        byte[] before = packets(10, false);
        byte[] keyframe = packets(4, true);
        byte[] after = packets(5, false);
        proxy.write(0, 0, before, before.length);
        assertEquals("no chunk plays before a keyframe", List.of(), committed);
        proxy.write(0, 1, keyframe, keyframe.length);
        proxy.write(0, 2, after, after.length);

        assertEquals(1, committed.size());
        ChunkDataSource reader = new ChunkDataSource(committed.get(0));
        assertEquals("a chunk still written has no length yet", -1L, reader.open(new DataSpec(Uri.fromFile(committed.get(0).path.toFile()))));
        byte[] buffer = new byte[4096];
        ByteArrayOutputStream read = new ByteArrayOutputStream();
        read.write(buffer, 0, reader.read(buffer, 0, keyframe.length));
        proxy.writer.stop();
        for (int n; (n = reader.read(buffer, 0, buffer.length)) != -1; ) {
            read.write(buffer, 0, n);
        }
        reader.close();

        byte[] expected = Arrays.copyOf(keyframe, keyframe.length + after.length);
        System.arraycopy(after, 0, expected, keyframe.length, after.length);
        assertArrayEquals("the chunk holds the stream from the keyframe on", expected, read.toByteArray());
        try (var files = Files.list(dir)) {
            assertEquals("the stream before it is not kept", 1, files.count());
        }
        assertFalse(committed.get(0).state.writing);
    }
}
