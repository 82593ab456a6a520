/*
 * Returns three fixed strings, a class name, an experiment name and a remote key, for the
 * overridden base methods; instance is a shared static slot that nothing here sets.
 */
package unnamed;

public final class ExperimentTtidConfig extends FlowableAwaiter {

   public static ExperimentTtidConfig instance;

   @Override
   public final String getClassName() {
      return "com.google.firebase.perf.ExperimentTTID";
   }

   @Override
   public final String getExperimentName() {
      return "experiment_app_start_ttid";
   }

   @Override
   public final String getRemoteKey() {
      return "fpr_experiment_app_start_ttid";
   }
}
