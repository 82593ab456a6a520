package unnamed;

/**
 * Every setter calls copyOnWrite before changing instance. That order must be kept for any new
 * setter.
 */
public final  class ItemBuilder extends GeneratedBuilder implements BuilderOwner {
    public ItemBuilder() {
        super(Item.newDefaultInstance());
    }


    public final void setTitle(java.lang.String value) {
        copyOnWrite();Item.setTitle((Item) instance, value);
    }

    public final void setSubtitle(java.lang.String value) {
        copyOnWrite();Item.setSubtitle((Item) instance, value);
    }

    public final void setDescription(java.lang.String value) {
        copyOnWrite();Item.setDescription((Item) instance, value);
    }

    public final void setUrl(java.lang.String value) {
        copyOnWrite();Item.setUrl((Item) instance, value);
    }

    public final void setCount(int value) {
        copyOnWrite();Item.setCount((Item) instance, value);
    }

    public final void setIcon(java.lang.String value) {
        copyOnWrite();Item.setIcon((Item) instance, value);
    }

}
