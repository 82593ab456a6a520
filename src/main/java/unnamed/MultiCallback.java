/*
 * Interface combining Kotlin zero-, one- and two-argument function types with four other
 * interfaces.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface MultiCallback extends Function0, Function1, Function2, uf4, vf4, dl5, tf4 {}
