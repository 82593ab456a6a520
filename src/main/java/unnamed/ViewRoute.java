/*
 * Route whose getRouteName always returns the fixed name "view".
 */
package unnamed;

public final class ViewRoute extends BaseRoute implements Route {

    @Override
    public final String getRouteName() {
        return "view";
    }
}
