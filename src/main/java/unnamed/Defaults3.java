/*
 * Exposes one shared SwitchableHelper, built with 28, as an interface constant.
 */
package unnamed;

public interface Defaults3 {

   SwitchableHelper defaults = new SwitchableHelper(28);

}
