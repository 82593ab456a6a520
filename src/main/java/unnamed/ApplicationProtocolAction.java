/*
 * Looks up one TLS application-protocol method by reflection, chosen by kind: 0 selects
 * SSLEngine.getApplicationProtocol(), 1 selects SSLParameters.setApplicationProtocols(String[]),
 * and any other value selects SSLSocket.getApplicationProtocol(). run exposes the lookup as a
 * PrivilegedExceptionAction, so it can be handed to AccessController.doPrivileged. A method the
 * runtime lacks surfaces as NoSuchMethodException.
 */
package unnamed;

import java.lang.reflect.Method;
import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class ApplicationProtocolAction implements PrivilegedExceptionAction {
    public final int kind;

    public ApplicationProtocolAction(int kind) {
        this.kind = kind;
    }

    public final Method findMethod() throws NoSuchMethodException {
        switch (kind) {
            case 0:
                return SSLEngine.class.getMethod("getApplicationProtocol", new Class[0]);
            case 1:
                return SSLParameters.class.getMethod("setApplicationProtocols", String[].class);
            default:
                return SSLSocket.class.getMethod("getApplicationProtocol", new Class[0]);
        }
    }

    @Override
    public final Object run() throws NoSuchMethodException {
        switch (kind) {
            case 0:
                return findMethod();
            case 1:
                return findMethod();
            default:
                return findMethod();
        }
    }
}
