/*
 * Supplies one of five provider results, chosen by kind each time get() runs. Kind 0 loads radio
 * genres, 1 performs the auth service handshake with the API path and portal id, 2 authenticates
 * with credentials read from the settings, 3 fetches VOD modules, and any other kind requests all
 * channels with false. Nothing is cached: each call reads the owner's current state.
 */
package unnamed;

import com.quatetia.getbuzz.core.stb.api.impl.stalker.http.AuthService;

import java.util.function.Supplier;

import kotlin.jvm.internal.Intrinsics;

public final class AuthSupplier implements Supplier {
    public final int kind;
    public final StalkerBaseProvider owner;

    public AuthSupplier(int kind, StalkerBaseProvider stalkerBaseProvider) {
        this.kind = kind;
        this.owner = stalkerBaseProvider;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        StalkerBaseProvider stalkerBaseProvider = this.owner;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(stalkerBaseProvider, "this$0");
                return stalkerBaseProvider.loadRadioGenres();
            case 1:
                Intrinsics.checkNotNullParameter(stalkerBaseProvider, "this$0");
                String portalId = stalkerBaseProvider.getPortalId();
                AuthService authService = stalkerBaseProvider.authService;
                // authService is a late-initialized field. While it is null the intrinsic throws
                // UninitializedPropertyAccessException, so the throw null after it is never
                // reached.
                if (authService != null) {
                    return authService.handshake(stalkerBaseProvider.getApiPath(), portalId);
                }
                Intrinsics.throwUninitializedPropertyAccessException("authService");
                throw null;
            case 2:
                Intrinsics.checkNotNullParameter(stalkerBaseProvider, "this$0");
                AuthService authService2 = stalkerBaseProvider.authService;
                if (authService2 != null) {
                    String senha_str = stalkerBaseProvider.getApiPath();
                    EpgSettings epgSettings = stalkerBaseProvider.getSettings();
                    // A null login, password or serial number is replaced by an empty string
                    // before the call. The device id comes from ApiUtils.resolveDeviceId on the
                    // same settings object.
                    String serialNumber = "";
                    String login = epgSettings.login;
                    if (login == null) {
                        login = "";
                    }
                    String password = epgSettings.password;
                    if (password == null) {
                        password = "";
                    }
                    String serial = epgSettings.serialNumber;
                    if (serial != null) {
                        serialNumber = serial;
                    }
                    String resolveDeviceId = ApiUtils.resolveDeviceId(epgSettings);
                    return authService2.getAuthenticate(senha_str, login, password, serialNumber, resolveDeviceId);
                }
                Intrinsics.throwUninitializedPropertyAccessException("authService");
                throw null;
            case 3:
                Intrinsics.checkNotNullParameter(stalkerBaseProvider, "this$0");
                return stalkerBaseProvider.getVodModules();
            // Unlike the numbered kinds, the default branch does no null check on the owner.
            default:
                return stalkerBaseProvider.makeAllChannelsRequest(false);
        }
    }
}
