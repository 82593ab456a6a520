/*
 * Hands out a new RequestBuilderImpl whose flag starts as Boolean.FALSE, typed as a
 * RequestBuilder.
 */
package unnamed;

public abstract class RequestFactory {
    public static RequestBuilder builder() {
        RequestBuilderImpl requestBuilderImpl = new RequestBuilderImpl();
        requestBuilderImpl.flag = Boolean.FALSE;
        return requestBuilderImpl;
    }
}
