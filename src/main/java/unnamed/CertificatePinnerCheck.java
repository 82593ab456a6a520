/*
 * Performs a certificate pin check when invoked. It hands the handshake's peer certificates and
 * the address's configured host to the pinner's checker, then returns the checker's result. The
 * checker is read and asserted non-null at call time, not at construction.
 */
package unnamed;

public final class CertificatePinnerCheck extends LambdaBase implements NoArgFunction {
    final CertificatePinnerHolder certificatePinner;
    final TlsHandshake unverifiedHandshake;
    final ConnectionAddress address;

    public CertificatePinnerCheck(CertificatePinnerHolder ceripnrHolder, TlsHandshake handshake, ConnectionAddress address) {
        super(0);
        certificatePinner = ceripnrHolder;
        unverifiedHandshake = handshake;
        this.address = address;
    }

    @Override
    public final Object invoke() {
        CertificateChecker certificateChecker = certificatePinner.checker;
        Intrinsics2.checkNotNull(certificateChecker);
        return certificateChecker.check(unverifiedHandshake.peerCertificates(), address.config.host);
    }
}
