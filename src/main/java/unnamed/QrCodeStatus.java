/*
 * Connection QR code states, each with a string resource label. SUCCESS carries 0, so hasLabel is
 * false for it and no text is meant to be shown.
 */
package unnamed;

import com.softbox.iptv.R;

public enum QrCodeStatus {
    GENERATING(R.string.connection_line_qr_code_status_generating),
    SUCCESS(0),
    FAILURE(R.string.connection_line_qr_code_status_failure);

    private final int label;

    QrCodeStatus(int label) {
        this.label = label;
    }

    public final int getLabel() {
        return this.label;
    }

    public final boolean hasLabel() {
        return this.label != 0;
    }
}
