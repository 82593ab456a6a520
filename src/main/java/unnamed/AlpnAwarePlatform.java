/*
 * Sets and reads the negotiated TLS application protocols of an SSLSocket by invoking two Method
 * objects handed in at construction. configureProtocols writes the advertised names into the
 * socket's parameters, and getSelectedProtocol reads back the chosen one. Reflection failures in
 * either method surface as RuntimeException.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AlpnAwarePlatform extends TlsPlatform {
  public final Method setProtocolsMethod;
  public final Method getSelectedProtocolMethod;

  public AlpnAwarePlatform(Provider provider, Method setProtocolsMethod,
      Method getSelectedProtocolMethod) {
    super(provider);
    this.setProtocolsMethod = setProtocolsMethod;
    this.getSelectedProtocolMethod = getSelectedProtocolMethod;
  }

  @Override public final void configureProtocols(SSLSocket socket, String hostname,
      List protocols) {
    // getSSLParameters returns a copy, so the edits below take effect only through the
    // setSSLParameters call at the end.
    SSLParameters sslParameters = socket.getSSLParameters();
    List<String> protocolNames = new ArrayList<>(protocols.size());
    for (HttpProtocol protocol : (List<HttpProtocol>) protocols) {
      if (protocol == HttpProtocol.HTTP_1_0) continue; // HTTP/1.0 is not advertised.
      protocolNames.add(protocol.toString());
    }
    try {
      // The String[] is wrapped in an Object[] so invoke passes it as one argument instead of
      // spreading its elements as separate arguments.
      setProtocolsMethod.invoke(sslParameters,
          new Object[] { protocolNames.toArray(new String[protocolNames.size()]) });
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    } catch (InvocationTargetException e) {
      throw new RuntimeException(e);
    }
    socket.setSSLParameters(sslParameters);
  }

  @Override public final String getSelectedProtocol(SSLSocket socket) {
    try {
      return (String) getSelectedProtocolMethod.invoke(socket);
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    } catch (InvocationTargetException e) {
      throw new RuntimeException(e);
    }
  }

  @Override public final NegotiationMode getProtocolNegotiation() {
      return NegotiationMode.ALPN_AND_NPN;
  }
}
