/*
 * Shared one-argument function that maps a DBChannel to its category id; a null channel fails the
 * parameter check before getCategoryId is reached.
 */
package unnamed;

import com.quatetia.getbuzz.core.db.impl.room.DBChannel;
import kotlin.jvm.functions.Function1;

public final class CategoryIdExtractor extends LambdaBase implements Function1 {
    public static final CategoryIdExtractor INSTANCE = new CategoryIdExtractor();

    public CategoryIdExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        DBChannel it = (DBChannel) o;
        Intrinsics2.checkNotNullParameter(it, "");
        return it.getCategoryId();
    }
}
