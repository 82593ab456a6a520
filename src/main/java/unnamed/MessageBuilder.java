/*
 * Builder for EventMessage that starts from the message's default instance and edits the message
 * held in instance through EventMessage's access methods. Every setter, clear and add method calls
 * ensureMutable before it delegates, while getName and getId read the current instance directly.
 * Nested values arrive as builders and are built into SessionStats or ItemMessage at the moment
 * they are set.
 */
package unnamed;

import java.util.ArrayList;

public final class MessageBuilder extends GeneratedBuilder {
    public MessageBuilder() {
        super(EventMessage.access$getDEFAULT_INSTANCE$cp());
    }

    public final void clearCount() {
        ensureMutable();
        EventMessage.access$clearCount((EventMessage) this.instance);
    }

    public final void clearDetails() {
        ensureMutable();
        EventMessage.access$clearDetails((EventMessage) this.instance);
    }

    public final void clearName() {
        ensureMutable();
        EventMessage.access$clearName((EventMessage) this.instance);
    }

    public final void clearTags() {
        ensureMutable();
        EventMessage.access$clearTags((EventMessage) this.instance);
    }

    public final void clearTimestamp() {
        ensureMutable();
        EventMessage.access$clearTimestamp((EventMessage) this.instance);
    }

    public final void clearType() {
        ensureMutable();
        EventMessage.access$clearType((EventMessage) this.instance);
    }

    public final void setCount(int i) {
        ensureMutable();
        EventMessage.access$setCount((EventMessage) this.instance, i);
    }

    public final void setTimestamp(long j) {
        ensureMutable();
        EventMessage.access$setTimestamp((EventMessage) this.instance, j);
    }

    public final String getName() {
        return ((EventMessage) this.instance).getName();
    }

    public final String getId() {
        return ((EventMessage) this.instance).getId();
    }

    public final void setName(String str) {
        ensureMutable();
        EventMessage.access$setName((EventMessage) this.instance, str);
    }

    public final void setType(int i) {
        ensureMutable();
        EventMessage.access$setType((EventMessage) this.instance, i);
    }

    /**
     * detailsBuilder.build() is cast to SessionStats, so the builder must produce that type or a
     * ClassCastException follows.
     */
    public final void setDetails(DetailsBuilder detailsBuilder) {
        ensureMutable();
        EventMessage.access$setDetails((EventMessage) this.instance, (SessionStats) detailsBuilder.build());
    }

    /**
     * i selects the item slot passed to access$setItem, and the ItemBuilder's result must be an
     * ItemMessage.
     */
    public final void setItem(int i, ItemBuilder itemBuilder) {
        ensureMutable();
        EventMessage.access$setItem((EventMessage) this.instance, i, (ItemMessage) itemBuilder.build());
    }

    /**
     * Both addAll methods take raw ArrayLists, so this builder does not check element types.
     */
    public final void addAllTags(ArrayList arrayList) {
        ensureMutable();
        EventMessage.access$addAllTags((EventMessage) this.instance, arrayList);
    }

    public final void addAllItems(ArrayList arrayList) {
        ensureMutable();
        EventMessage.access$addAllItems((EventMessage) this.instance, arrayList);
    }

    public final void clearItems() {
        ensureMutable();
        EventMessage.access$clearItems((EventMessage) this.instance);
    }
}
