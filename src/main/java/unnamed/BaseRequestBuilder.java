/*
 * Base for request builders that gives each new instance the DEFAULT cache policy and leaves
 * withParams to subclasses.
 */
package unnamed;

public abstract class BaseRequestBuilder extends RequestBase {
    public CachePolicy defaultPolicy;

    public BaseRequestBuilder() {
        super();
        this.defaultPolicy = CachePolicy.DEFAULT;
    }

    public abstract BaseRequestBuilder withParams(RequestParams params);
}
