/*
 * Drives protocol negotiation on an SSLSocket through methods and interfaces supplied at
 * construction, so none of them is named at compile time. c turns the requested protocols into
 * names and attaches a dynamic proxy to the socket; the proxy is backed by an AlpnProtocolHandler
 * and implements both provider interfaces. d fetches that proxy back and reads the outcome its
 * handler recorded, and a calls the remove method for the socket. d casts the proxy's handler to
 * AlpnProtocolHandler, so it depends on c having installed it.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.net.ssl.SSLSocket;

/** Negotiates protocols through Jetty's ALPN classes, reached by reflection. */
public final class AlpnReflectionPlatform extends at7 {
    /**
     * All three methods are called with a null receiver, so they must be static, and both classes
     * must be interfaces for Proxy.newProxyInstance to accept them.
     */
    public final Method setProtocolMethod;
    public final Method getProtocolMethod;
    public final Method removeProtocolMethod;
    public final Class<?> clientProviderClass;
    public final Class<?> serverProviderClass;

    public AlpnReflectionPlatform(Method setProtocolMethod, Method getProtocolMethod,
        Method removeProtocolMethod, Class<?> clientProviderClass, Class<?> serverProviderClass,
        Provider provider) {
        super(provider);
        this.setProtocolMethod = setProtocolMethod;
        this.getProtocolMethod = getProtocolMethod;
        this.removeProtocolMethod = removeProtocolMethod;
        this.clientProviderClass = clientProviderClass;
        this.serverProviderClass = serverProviderClass;
    }

    @Override
    public final void a(SSLSocket sslSocket) {
        try {
            removeProtocolMethod.invoke(null, sslSocket);
        } catch (IllegalAccessException e) {
            // Access failures are treated as impossible, but a failure raised inside the remove
            // call is only logged at FINE, so a failed removal does not propagate.
            throw new AssertionError();
        } catch (InvocationTargetException e) {
            at7.b.log(Level.FINE, "Failed to remove SSLSocket from Jetty ALPN", e);
        }
    }

    @Override
    public final void c(SSLSocket socket, String hostname, List protocols) {
        List<String> names = new ArrayList<>(protocols.size());
        for (int i = 0, size = protocols.size(); i < size; i++) {
            bb8 protocol = (bb8) protocols.get(i);
            // HTTP_1_0 is left out of the advertised list
            if (protocol == bb8.HTTP_1_0) continue;
            names.add(protocol.toString());
        }

        try {
            // The proxy uses at7's class loader and implements both interfaces, so one object can
            // serve as either provider; every call on it goes to the handler holding names.
            Object newProxyInstance = Proxy.newProxyInstance(at7.class.getClassLoader(),
                new Class<?>[] { clientProviderClass, serverProviderClass },
                new AlpnProtocolHandler(names));
            setProtocolMethod.invoke(null, socket, newProxyInstance);
        } catch (InvocationTargetException e) {
            throw new AssertionError(e);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final String d(SSLSocket socket) {
        try {
            AlpnProtocolHandler handler = (AlpnProtocolHandler) Proxy.getInvocationHandler(getProtocolMethod.invoke(null, new Object[] { socket }));

            // This is the one case that is logged: neither unsupported nor a selected protocol was
            // recorded. It also yields null.
            if (!handler.unsupported && handler.selectedProtocol == null) {
                at7.b.log(Level.INFO, "ALPN callback dropped: SPDY and HTTP/2 are disabled. "
                    + "Is alpn-boot on the boot class path?");
                return null;
            }
            return handler.unsupported ? null : handler.selectedProtocol;

        } catch (InvocationTargetException e) {
            throw new AssertionError();
        } catch (IllegalAccessException e) {
            throw new AssertionError();
        }
    }

    @Override
    public final NegotiationMode e() {
        return NegotiationMode.ALPN_AND_NPN;
    }
}
