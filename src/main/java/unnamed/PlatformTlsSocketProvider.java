/*
 * Handles platform TLS setup. At construction it keeps only the candidate ky9 adapters whose c()
 * reports support, and each per-socket call goes to the first kept adapter whose a() accepts that
 * socket. b returns an am built on X509TrustManagerExtensions when that constructor accepts the
 * trust manager, otherwise an sj0 around c(trustManager). h asks the platform network security
 * policy whether cleartext traffic is allowed for a host.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformTlsSocketProvider extends bt7 {

    /**
     * True only when lo4.v() holds and the API level is at least 29, the same condition that
     * decides whether the first candidate below is a tl.
     */
    public static final boolean supportsPlatformTls =
            lo4.v() && Build.VERSION.SDK_INT >= 29;

    public final ArrayList providers;

    public PlatformTlsSocketProvider() {
        ArrayList candidates = ly.N(new ky9[] {
                lo4.v() && Build.VERSION.SDK_INT >= 29 ? new tl() : null,
                new am2(wm.f),
                new am2(sn1.a),
                new am2(zm0.a)
        });
        // Keep only the adapters supported on this device
        ArrayList supported = new ArrayList<>();
        for (Object candidate : candidates) {
            if (((ky9) candidate).c()) {
                supported.add(candidate);
            }
        }
        this.providers = supported;
    }

    @Override
    public final sf3 b(X509TrustManager x509TrustManager) {
        X509TrustManagerExtensions x509TrustManagerExtensions = null;
        try {
            x509TrustManagerExtensions = new X509TrustManagerExtensions(x509TrustManager);
        } catch (IllegalArgumentException e) {
            // Trust manager not supported by the extensions
        }
        sf3 cleaner = x509TrustManagerExtensions != null ? new am(x509TrustManager, x509TrustManagerExtensions) : null;
        return cleaner == null ? new sj0(c(x509TrustManager)) : cleaner;
    }

    @Override
    public final void d(SSLSocket sslSocket, String hostname, List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        Iterator iterator = this.providers.iterator();
        ky9 provider = null;

        // List order sets priority: the first adapter whose a() matches handles the socket, and
        // with no match the call does nothing.
        while (iterator.hasNext()) {
            ky9 candidate = (ky9) iterator.next();
            if (candidate.a(sslSocket)) {
                provider = candidate;
                break;
            }
        }

        if (provider != null) {
            provider.d(sslSocket, hostname, protocols);
        }
    }

    @Override
    public final String f(SSLSocket sslSocket) {
        Iterator iterator = this.providers.iterator();
        ky9 provider = null;

        // As in d, the first matching adapter answers, and f returns null when none matches.
        while (iterator.hasNext()) {
            ky9 candidate = (ky9) iterator.next();
            if (candidate.a(sslSocket)) {
                provider = candidate;
                break;
            }
        }

        return provider != null ? provider.b(sslSocket) : null;
    }

    @Override
    public final boolean h(String hostname) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }
}
