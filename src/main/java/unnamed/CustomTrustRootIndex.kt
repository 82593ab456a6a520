/*
 * Finds the trusted certificate that issued a given certificate by calling the lookup method on
 * the trust manager through reflection and returning the anchor's certificate.
 */
package unnamed

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

data class CustomTrustRootIndex(
  val trustManager: X509TrustManager,
  val findByIssuerAndSignatureMethod: Method,
) : TrustAnchorFinder {
  override fun findTrustAnchor(cert: X509Certificate): X509Certificate? {
    return try {
      val trustAnchor: TrustAnchor =
        findByIssuerAndSignatureMethod.invoke(trustManager, cert) as TrustAnchor
      trustAnchor.trustedCert
    } catch (e: IllegalAccessException) {
      throw AssertionError("unable to get issues and signature", e)
    } catch (e: InvocationTargetException) {
      // The invoked method threw an exception of its own, and this gives null, meaning no anchor.
      null
    }
  }
}
