package unnamed;

import kotlin.jvm.functions.Function1;

public final class LoadPhpScriptFilter extends LambdaBase implements Function1 {

    public static final LoadPhpScriptFilter INSTANCE = new LoadPhpScriptFilter();

    public LoadPhpScriptFilter() {
        super(1);
    }

    /**
     * The argument must be a String; any other type fails the cast with ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        String it = (String) o;
        ry.r(it, "script");
        boolean z = !raa.H(it, "/load.php", false) && !raa.H(it, "server/load.php", false);
        Log2.logger.getClass();
        return new ScriptCheckResult(z, it);
    }
}
