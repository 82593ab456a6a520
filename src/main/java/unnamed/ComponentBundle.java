/*
 * Immutable holder that groups a Client, a FetchState and two ValueProviders, one for responses
 * and one for fetches, so they travel together as one argument.
 */
package unnamed;

public final class ComponentBundle {
  public final Client client;
  public final FetchState fetchState;
  public final ValueProvider responseInterceptor;
  public final ValueProvider fetchInterceptor;

  public ComponentBundle(
      Client client,
      FetchState fetchState,
      ValueProvider responseInterceptor,
      ValueProvider fetchInterceptor) {
    this.client = client;
    this.fetchState = fetchState;
    this.responseInterceptor = responseInterceptor;
    this.fetchInterceptor = fetchInterceptor;
  }

}
