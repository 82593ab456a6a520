/*
 * RxJava consumer whose kind, fixed at construction, decides what a received value does to the
 * router. Kind 0 calls onSubscribed and ignores the value. Kinds 1 and 2 store the value as the
 * router's session. Any other kind sends the value to the router's messenger as a stream URL
 * response.
 */
package unnamed;

import com.quatetia.common.PvrManagerImpl;
import io.reactivex.rxjava3.functions.Consumer;

public final class ResponseConsumer implements Consumer {
    public final int kind;
    public final PvrManagerImpl router;

    public ResponseConsumer(PvrManagerImpl messageRouter, int i) {
        this.kind = i;
        this.router = messageRouter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        PvrManagerImpl messageRouter = this.router;
        // kind selects which router callback this consumer serves
        switch (i) {
            case 0:
                messageRouter.onSubscribed();
                return;
            case 1:
                // The value must be a RouterSession, or the cast throws ClassCastException.
                messageRouter.session = (RouterSession) obj;
                return;
            case 2:
                messageRouter.session = (RouterSession) obj;
                return;
            default:
                // Reached for every kind other than 0, 1 and 2; the value must be a
                // StreamUrlResponse.
                StreamUrlResponse it = (StreamUrlResponse) obj;
                messageRouter.getClass();
                messageRouter.sendMessage(messageRouter.messenger, MessageType.MSG_STREAM_URL_RESPONSE, it, new RouterCallback(15));
                return;
        }
    }
}
