/*
 * LoadBalancerHelper that also attaches and detaches load requests and builds listener tasks.
 */
package unnamed;

public interface TaskScheduler extends LoadBalancerHelper {
  void attach(LoadRequest request);
  Runnable createTask(ManagedTransportListener listener);
  void detach(LoadRequest request);
}
