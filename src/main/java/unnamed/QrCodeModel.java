package unnamed;

import androidx.databinding.BaseObservable;

/** The QR screen's model: the code's status, the text it encodes (null: the server has no address) and who is told the image's size. */
public final class QrCodeModel extends BaseObservable {
    private QrCodeStatus status;
    public final String content;
    public final SizeChangedListener sizeChangedListener;

    public QrCodeModel(QrCodeStatus status, String content, SizeChangedListener sizeChangedListener) {
        this.status = status;
        this.content = content;
        this.sizeChangedListener = sizeChangedListener;
    }

    public QrCodeStatus getStatus() {
        return status;
    }

    public void setStatus(QrCodeStatus status) {
        this.status = status;
        notifyChange();
    }
}
