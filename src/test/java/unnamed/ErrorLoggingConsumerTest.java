package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import timber.log.Timber;

/** The Rx error consumers: a failed download list is logged with its cause, ignored kinds log nothing. */
@RunWith(RobolectricTestRunner.class)
public class ErrorLoggingConsumerTest {
    private final List<Object[]> logged = new ArrayList<>();

    @After
    public void unplant() {
        AppLog.treeArray = new Timber.Tree[0];
    }

    @Test
    public void logsOnlyWhatItsKindReports() throws Throwable {
        AppLog.treeArray = new Timber.Tree[] {new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                logged.add(new Object[] {priority, message, t});
            }
        }};
        IOException failure = new IOException("disk full");
        ErrorLoggingConsumer.DOWNLOAD_LIST.accept(failure);
        ErrorLoggingConsumer.IGNORE_ERROR.accept(new IOException("ignored"));
        assertEquals(1, logged.size());
        assertEquals(android.util.Log.ERROR, logged.get(0)[0]);
        assertEquals("Cannot update download list", ((String) logged.get(0)[1]).split("\n")[0]);
        assertSame(failure, logged.get(0)[2]);
        assertThrows(NullPointerException.class, () -> ErrorLoggingConsumer.IGNORE_STATUS.accept(null));
    }
}
