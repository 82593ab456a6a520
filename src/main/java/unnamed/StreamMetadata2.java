/*
 * Lite protocol-buffer message holding string, numeric and boolean fields plus several repeated
 * lists. dynamicMethod answers the runtime's numbered requests with an initialized marker, schema
 * info, a new instance, a builder or the shared default instance. A single default instance is
 * created during static initialization and registered under this class. Repeated fields all start
 * as the shared empty list, and setItem copies a list before its first write.
 */
package unnamed;

import java.util.List;

public final class StreamMetadata2 extends LiteMessage {

	/**
	 * Presence bits: 0x1 backs hasName and 0x2 backs hasCount.
	 */
	private int bitField0;
	private String name = "";
	private long timestamp;
	private int flags;
	private boolean enabled;
	/**
	 * Repeated fields start as the shared immutable empty list, so any write must copy the list
	 * first, as setItem does.
	 */
	private ProtoList items = ProtoArrayList.EMPTY;
	private ProtoList defaultItems = ProtoArrayList.EMPTY;
	private ProtoList tags;
	private String title = "";
	private ProtoList extraItems = ProtoArrayList.EMPTY;
	private ProtoList extraTags;
	private String note = "";
	private String subtitle = "";
	private String caption = "";
	private String footer = "";
	private static final StreamMetadata2 DEFAULT_INSTANCE;

	/**
	 * tags and extraTags receive the shared empty list here, so every repeated field starts out
	 * empty.
	 */
	public StreamMetadata2() {
		ProtoList emptyList = ProtoArrayList.EMPTY;
		tags = emptyList;
		extraTags = emptyList;
	}

	@Override
	public final Object dynamicMethod(int method) {
		// Requests are 1-based. 1 returns byte 1, 3 returns schema info, 4 a new empty message, 5
		// a builder and 6 the default instance; 2 and any other value return null.
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 1:
			default:
				return null;
			case 2:
				Object[] mTags;

				mTags = new Object[]{
						"", "", "", "", "", DefaultItem.class, "", SettingsProto.class, "", ExtraItem.class, "",
						"", "", TagEntry.class, "", ExtraTag.class, "", "", "", ""
				};
				return new MessageSchemaInfo(DEFAULT_INSTANCE,
						"",
						mTags);
			case 3:
				return new StreamMetadata2();
			case 4:
				return new DefaultMessageFactory();
			case 5:
				return DEFAULT_INSTANCE;
		}
	}

	public final int getTagsCount() {
		return tags.size();
	}

	public final int getItemsCount() {
		return items.size();
	}

	public final long getTimestamp() {
		return timestamp;
	}

	/**
	 * Elements are stored untyped and cast to SettingsProto when read.
	 */
	public final SettingsProto getItem(int index) {
		return (SettingsProto) items.get(index);
	}

	public final String getName() {
		return name;
	}

	public final boolean hasName() {
		return (bitField0 & 0x1) != 0;
	}

	public final String getCaption() {
		return caption;
	}

	public final String getSubtitle() {
		return subtitle;
	}

	public final String getNote() {
		return note;
	}

	public static void setItem(StreamMetadata2 target, int index, SettingsProto item) {
		ProtoList items = target.items;

		// copy the shared list before the first write
		if (!((MutableListBase) items).isMutable) {
			// Once copied, the list is mutable, so later calls on the same message write in place
			// without copying again.
			target.items = LiteMessage.mutableCopy(items);
		}

		target.items.set(index, item);
	}

	public static void clearExtraItems(StreamMetadata2 target) {
		// Swaps in the shared empty list instead of clearing the current list, so any list object
		// that other code still holds is left unchanged.
		target.extraItems = ProtoArrayList.EMPTY;
	}

	public static DefaultMessageFactory newBuilder() {
		// Builders are created from the default instance.
		return (DefaultMessageFactory) DEFAULT_INSTANCE.createBuilder();
	}

	public static StreamMetadata2 getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public final List getDefaultItems() {
		return defaultItems;
	}

	public final ProtoList getExtraItems() {
		return extraItems;
	}

	public final ProtoList getExtraTags() {
		return extraTags;
	}

	public final ProtoList getTags() {
		return tags;
	}

	public final boolean isEnabled() {
		return enabled;
	}

	public final boolean hasCount() {
		return (bitField0 & 0x2) != 0;
	}

	public static StreamMetadata2 defaultInstance() {
		return DEFAULT_INSTANCE;
	}

	static {
		// Created before the static field is assigned and then registered, so getDefaultInstance,
		// defaultInstance and dynamicMethod(6) all return this same object.
		StreamMetadata2 message = new StreamMetadata2();

		DEFAULT_INSTANCE = message;
		LiteMessage.registerDefaultInstance(StreamMetadata2.class, message);
	}
}
