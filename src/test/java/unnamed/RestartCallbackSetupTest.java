package unnamed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The restart of a stream (Player.setupRestartCallback): each time the player asks for its stream again, once it is quiet, it restarts. */
@RunWith(RobolectricTestRunner.class)
public class RestartCallbackSetupTest {
    @Test
    public void eachRestartThePlayerAsksForRunsTheCallbackOnce() throws Exception {
        BehaviorSubject<PlayerStateInfo> states = BehaviorSubject.createDefault(new PlayerStateInfo(PlayerState.PLAYING, PlayerSource.PLAY, PlayerError.NO_ERROR));
        Player player = (Player) Proxy.newProxyInstance(Player.class.getClassLoader(), new Class<?>[]{Player.class},
                (p, m, args) -> m.getName().equals("getStateSubject") ? states : null);
        List<PlayerException> restarts = new CopyOnWriteArrayList<>();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        RestartCallbackSetup setup = new RestartCallbackSetup(player, 10L, RuntimeEnvironment.getApplication(), scope, e -> {
            restarts.add(e);
            return Unit.INSTANCE;
        });
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> setup.run(c));
        try {
            states.onNext(new PlayerStateInfo(PlayerState.RESTART_REQUESTED, PlayerSource.ERROR, PlayerError.NO_ERROR));
            for (int i = 0; i < 200 && restarts.size() < 1; i++) Thread.sleep(25);
            assertEquals(1, restarts.size());

            states.onNext(new PlayerStateInfo(PlayerState.PLAYING, PlayerSource.PLAY, PlayerError.NO_ERROR));
            states.onNext(new PlayerStateInfo(PlayerState.RESTART_REQUESTED, PlayerSource.ERROR, PlayerError.NO_ERROR));
            for (int i = 0; i < 200 && restarts.size() < 2; i++) Thread.sleep(25);
            Thread.sleep(300);
            assertEquals(2, restarts.size());
            assertEquals(PlayerState.RESTART_REQUESTED, restarts.get(1).getState().getState());
        } finally {
            CoroutineScopeKt.cancel(scope, null);
        }
    }
}
