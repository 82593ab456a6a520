package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quatetia.getbuzz.core.db.impl.room.DBChannel;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The channel list's short guide keeps the first five programmes of the next day; no answer empties it. */
@RunWith(RobolectricTestRunner.class)
public class EpgListLoaderTest {

    /** An EPG store that answers every request with [result] and records the requests. */
    static final class Store implements EpgDataManager {
        EpgResult result;
        final List<EpgRequest> requests = new ArrayList<>();

        @Override public SharedFlow<EpgEvent> getUpdates() { return SharedFlowKt.MutableSharedFlow(0, 0, null); }
        @Override public Object clearCache(long portalId, Continuation<? super kotlin.Unit> c) { return kotlin.Unit.INSTANCE; }
        @Override public Object fetch(EpgRequest request, String ext, Continuation<? super EpgResult> c) {
            requests.add(request);
            return result;
        }
        @Override public Object fetchChannelEpg(long channelId, String ext, Continuation<? super ProgramResult> c) { return null; }
    }

    @Test
    public void keepsFiveProgrammesOfTheNextDayAndEmptiesOnNoAnswer() throws Exception {
        Store store = new Store();
        EpgCurrentListModel model = new EpgCurrentListModelFactory(store).create(EpgCurrentListModel.class);
        Instant start = Instant.now();
        List<EpgProgram> programs = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            programs.add(new EpgProgram(String.valueOf(i), start.plusSeconds(3600L * i), start.plusSeconds(3600L * (i + 1)), "P" + i, null, null));
        }
        store.result = new EpgResult(FetchSource.values()[0], programs);
        DBChannel channel = DBChannel.Companion.createEmpty();

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> EpgListLoaderKt.loadChannelEpg(model, channel, c));

        assertEquals(programs.subList(0, 5), model.getList().getValue());
        EpgRequest2 request = (EpgRequest2) store.requests.get(0);
        assertEquals(86400L, request.to.getEpochSecond() - request.from.getEpochSecond());

        store.result = null;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> EpgListLoaderKt.loadChannelEpg(model, channel, c));
        assertTrue(model.getList().getValue().isEmpty());
    }
}
