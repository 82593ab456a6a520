package unnamed;

/** What the app message dialog shows: the message and the string ids of its two buttons. */
public final class AppMessageModel {
    public final String message;
    public final int cancelText;
    public final int okText;

    public AppMessageModel(String message, int cancelText, int okText) {
        this.message = message;
        this.cancelText = cancelText;
        this.okText = okText;
    }
}
