/*
 * Abstract holder that passes both item sources straight to BaseHolder3's constructor.
 */
package unnamed;

public abstract class BaseListHolder extends BaseHolder3 {
    public BaseListHolder(ItemSource first, ItemSource second) {
        super(first, second);
    }
}
