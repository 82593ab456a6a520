/*
 * Builds one of three provider requests lazily, when get is called, chosen by kind. Kind 0 asks
 * the provider's VodService for a created VOD link using the provider's API path. Kind 1 and all
 * other kinds build a movie search request, differing only in the index they pass.
 */
package unnamed;

import com.quatetia.getbuzz.core.stb.api.impl.stalker.http.VodService;

import java.util.function.Supplier;

public final class DeferredRequest
        implements Supplier {
    public final int kind;
    public final StalkerBaseProvider provider;
    public final String argument;
    public final int index;

    public DeferredRequest(StalkerBaseProvider provider, String argument, int index, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.argument = argument;
        this.index = index;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        int index = this.index;
        String argument = this.argument;
        StalkerBaseProvider provider = this.provider;
        switch (kind) {
            case 0: {
                Intrinsics2.checkNotNullParameter(provider, "this$0");
                Intrinsics2.checkNotNullParameter(argument, "$cmd");
                VodService vodService = provider.vodService;
                // If vodService is still null, the helper throws, so the throw null after it is
                // not reached.
                if (vodService != null) {
                    String authorization = provider.getApiPath();
                    ApiOperation apiOperation = ApiOperation.VOD_CREATE_LINK;
                    Intrinsics2.checkNotNullParameter(apiOperation, "subtag");
                    // The header marks the request as VOD content with the create-link operation
                    // and false for its third argument.
                    return vodService.getVodCreateLink(authorization, argument, index, new RequestHeader(ContentType.VOD, apiOperation, false));
                }
                Intrinsics2.throwUninitializedPropertyAccessException("vodService");
                throw null;
            }
            case 1: {
                Intrinsics2.checkNotNullParameter(provider, "this$0");
                Intrinsics2.checkNotNullParameter(argument, "$name");
                // Kind 1 passes index plus one, so an index of 0 requests 1, while the default
                // path below passes the index unchanged.
                return provider.makeSearchMovieRequest(index + 1, argument);
            }
        }
        Intrinsics2.checkNotNullParameter(provider, "this$0");
        Intrinsics2.checkNotNullParameter(argument, "$name");
        return provider.makeSearchMovieRequest(index, argument);
    }
}
