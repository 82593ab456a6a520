/*
 * Shared, stateless one-argument function that wraps a script path in a PortalInfo, flagged true
 * only when the path contains neither load.php marker.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LoadPhpScriptFilter extends LambdaBase implements Function1 {

    public static final LoadPhpScriptFilter INSTANCE = new LoadPhpScriptFilter();

    public LoadPhpScriptFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        String it = (String) o;
        // A null input throws here, before the substring checks run.
        Intrinsics.checkNotNullParameter(it, "script");
        // Matching is case-sensitive (ignoreCase false); for example, portal/server/load.php gives
        // false and portal/index.php gives true.
        boolean z = !StringsKt.contains(it, "/load.php", false) && !StringsKt.contains(it, "server/load.php", false);
        Log2.logger.getClass();
        return new PortalInfo(z, it);
    }
}
