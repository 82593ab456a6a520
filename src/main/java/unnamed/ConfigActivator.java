/*
 * Supplies two continuations bound to a RemoteConfigManager. continueOnSuccess waits for both the
 * fetched and the activated config results, then runs an ActivateContinuation with them on the
 * manager's executor. continueOnComplete, given a successful result, clears the fetched-config
 * cache and its stored file and passes the result's ABT experiments on.
 */
package unnamed;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;

public final class ConfigActivator implements SuccessTaskContinuation, TaskCompletionContinuation {

    public final RemoteConfigManager manager;

    public ConfigActivator(RemoteConfigManager owner) {
        this.manager = owner;
    }

    /**
     * The incoming value is ignored; both config results are read from the manager's caches at the
     * moment this runs.
     */
    @Override
    public final ConfigTask continueOnSuccess(Object voidLiteral) {
        RemoteConfigManager manager = this.manager;

        ConfigFetchResult fetched = manager.fetchedConfigs.get();
        ConfigFetchResult activated = manager.activatedConfigs.get();

        ConfigTask allTask = CoroutineUtils.whenAll(fetched, activated);

        // Gets the same fetched and activated results that whenAll waits on, so it works on that
        // pair rather than reading the caches again.
        ActivateContinuation continuation = new ActivateContinuation(
                6,
                manager,
                fetched,
                activated
                );

        return allTask.continueWith(manager.executor, continuation);
    }

    /**
     * Returns Boolean false for a failed result and true for a successful one.
     */
    @Override
    public final Object continueOnComplete(ConfigFetchResult fetchResult) {
        RemoteConfigManager manager = this.manager;

        boolean fetchResultSuccess;
        if (!fetchResult.isSuccessful()) {
            fetchResultSuccess = false;
        } else {
            ConfigCache cache = manager.fetchedConfigs;
            synchronized (cache) {
                // A task completed with null makes later reads of the fetched cache see no config;
                // the stored file is then deleted under the storage's own lock.
                cache.cachedTask = CoroutineUtils.completedTask(null);
            }

            ConfigStorage storage = cache.storage;
            synchronized (storage) {
                storage.context.deleteFile(storage.fileName);
            }

            if (fetchResult.getResult() != null) {
                JSONArray experiments = ((FetchedConfig) fetchResult.getResult()).abtExperiments;

                AbtIntegration abtIntegration = manager.abtIntegration;
                // Experiment updates are skipped without an ABT integration. Parse errors are
                // logged, AbtException is logged too, and the result still becomes true.
                if (abtIntegration != null) {
                    try {
                        abtIntegration.updateExperiments(RemoteConfigManager.parseExperiments(experiments));
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (AbtException e) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }

            fetchResultSuccess = true;
        }

        return fetchResultSuccess;
    }
}
