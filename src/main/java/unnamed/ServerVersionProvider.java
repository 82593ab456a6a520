/*
 * Function0 that reports a fixed ServerVersion; it picks the variant flagged true when the
 * provider's URL contains either of two portal host substrings.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ServerVersionProvider extends LambdaBase implements Function0 {
    final StalkerBaseProvider provider;

    public ServerVersionProvider(StalkerBaseProvider stalkerBaseProvider) {
        super(0);
        this.provider = stalkerBaseProvider;
    }

    @Override
    public final Object invoke() {
        // A null URL becomes empty, so it always gets the variant flagged false.
        String url = provider.getSettings().url == null ? "" : provider.getSettings().url;
        return (url.contains("portal-a.example") || url.contains(
                "portal-b.example"))
                ? new ServerVersion("2.20.04-tr-256", "Tue Jan 30 12:07:52 EET 2018", true)
                : new ServerVersion("2.20.03-256", "Fri Jun 30 11:37:10 EEST 2017", false);
    }
}
