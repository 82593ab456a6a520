package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * {@code Function1}: returns {@code true} when the argument is the captured content type instance.
 */
public final class IsOwnerCheck extends LambdaBase implements Function1 {

    final ContentType2 contentType;

    public IsOwnerCheck(ContentType2 contentType) {
        super(1);
        this.contentType = contentType;
    }

    @Override
    public final Object invoke(Object model) {
        // Compares by reference, not equals(): an equal but distinct instance gives false.
        return contentType == ((ContentType2) model);
    }
}
