/*
 * Presents a scope and a channel as one object. close, trySend and send are forwarded unchanged to
 * the channel, and getSource to the scope. Both arguments are checked non-null at construction,
 * and the channel is received as a ChannelImpl but kept only as an ElementSender.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ChannelScopeDelegate implements ChannelScope, HasSource, ElementSender {

    public final HasSource scope;
    public final ElementSender channel;

    public ChannelScopeDelegate(HasSource scope, ChannelImpl channel) {
        Intrinsics2.checkNotNullParameter(scope, "scope");
        Intrinsics2.checkNotNullParameter(channel, "channel");
        this.channel = channel;
        this.scope = scope;
    }

    @Override
    public final boolean close(Throwable cause) {
        return this.channel.close(cause);
    }

    @Override
    public final Object trySend(Object obj) {
        return this.channel.trySend(obj);
    }

    @Override
    public final Object send(Object obj, Continuation continuation) {
        return this.channel.send(obj, continuation);
    }

    @Override
    public final ScopeContext getSource() {
        return this.scope.getSource();
    }
}
