package unnamed

import java.security.cert.X509Certificate

/** Finds the trusted certificate that issued and signed a certificate (what CustomTrustRootIndex answers). */
interface TrustAnchorFinder {
    /** The trusted issuer of [cert], or null when none is known. */
    fun findTrustAnchor(cert: X509Certificate): X509Certificate?
}
