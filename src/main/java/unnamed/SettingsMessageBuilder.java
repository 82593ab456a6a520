/*
 * Builder for SettingsMessage, holding scalar fields, two Settings sub-messages and three repeated
 * lists. mergeFrom copies set fields from a message, appends lists and merges sub-messages field
 * by field. buildPartialMessage copies the builder state into a new message, freezing the lists
 * and renumbering the presence bits. build adds an initialization check on top, and clone builds a
 * partial message and merges it into a fresh builder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SettingsMessageBuilder extends BaseMessageBuilder {
    /**
     * Builder bits: 0x1 format version, 0x2 quality, 0x8 settings, 0x10 status, 0x20 extra
     * settings, 0x40 offset. Bits 0x4, 0x80 and 0x100 instead mean the items, sub-items or tags
     * list is a mutable ArrayList owned by this builder.
     */
    public int mBitField;
    /**
     * Default format version is 6 until a merged message supplies one.
     */
    public int mFormatVersion = 6;
    public List mItems = Collections.emptyList();
    public Settings mSettings = Settings.getDefaultInstance();
    public int mStatus;
    public Settings mExtraSettings = Settings.getDefaultInstance();
    public int mOffset;
    public List mSubItems = Collections.emptyList();
    public List mTags = Collections.emptyList();
    public int mQuality;

    @Override
    public final Object clone() {
        SettingsMessageBuilder builder = new SettingsMessageBuilder();
        // Building freezes this builder's lists, so both builders now share frozen lists and each
        // copies before appending.
        builder.mergeFrom(buildPartialMessage());
        return builder;
    }

    @Override
    public final MessageLite build() {
        SettingsMessage result = buildPartialMessage();
        if (!result.isInitialized()) {
            // Thrown when the partial message reports itself as not initialized.
            throw new MissingFieldsException();
        }
        return result;
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        SettingsMessage parsedMessage = null;
        try {
            // On success the finally block merges the parsed message before this return completes.
            parsedMessage = (SettingsMessage) ((MessageParser) SettingsMessage.PARSER).create(input, extensionRegistry);
            return this;
        } catch (InvalidProtocolBufferException e) {
            // Keep whatever was read before the failure
            parsedMessage = (SettingsMessage) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
    }

    @Override
    public final MessageBuilder internalMergeFrom(BaseMessage other) {
        mergeFrom((SettingsMessage) other);
        return this;
    }

    // Copies the builder state into a new message; repeated fields are frozen on the way
    public final SettingsMessage buildPartialMessage() {
        SettingsMessage result = new SettingsMessage(this);
        // The snapshot gives the scalar presence bits; list bits are read from mBitField live
        // because they are cleared below.
        int bitField = mBitField;
        int to_bitField = 0;

        if ((bitField & 0x00000001) == 0x00000001) {
            to_bitField |= 0x00000001;
        }
        SettingsMessage.setFormatVersion(result, mFormatVersion);
        if ((bitField & 0x00000002) == 0x00000002) {
            to_bitField |= 0x00000002;
        }
        SettingsMessage.setQuality(result, mQuality);
        if ((mBitField & 0x00000004) == 0x00000004) {
            // Freezing and clearing the bit means the next append copies the list first, so the
            // built message's list never changes afterwards.
            mItems = Collections.unmodifiableList(mItems);
            mBitField = (mBitField & ~0x00000004);
        }
        SettingsMessage.setItems(result, mItems);
        if ((bitField & 0x00000008) == 0x00000008) {
            // Message bits are packed without the list bits, so builder bit 0x8 for settings
            // becomes message bit 0x4, and 0x10, 0x20 and 0x40 become 0x8, 0x10 and 0x20.
            to_bitField |= 0x00000004;
        }
        SettingsMessage.setSettings(result, mSettings);
        if ((bitField & 0x00000010) == 0x00000010) {
            to_bitField |= 0x00000008;
        }
        SettingsMessage.setStatus(result, mStatus);
        if ((bitField & 0x00000020) == 0x00000020) {
            to_bitField |= 0x00000010;
        }
        SettingsMessage.setExtraSettings(result, mExtraSettings);
        if ((bitField & 0x00000040) == 0x00000040) {
            to_bitField |= 0x00000020;
        }
        SettingsMessage.setOffset(result, mOffset);
        if ((mBitField & 0x00000080) == 0x00000080) {
            mSubItems = Collections.unmodifiableList(mSubItems);
            mBitField = (mBitField & ~0x00000080);
        }
        SettingsMessage.setSubItems(result, mSubItems);
        if ((mBitField & 0x00000100) == 0x00000100) {
            mTags = Collections.unmodifiableList(mTags);
            mBitField = (mBitField & ~0x00000100);
        }
        SettingsMessage.setTags(result, mTags);
        SettingsMessage.setBitField(result, to_bitField);
        return result;
    }

    public final void mergeFrom(SettingsMessage other) {
        // Merging the default instance is a no-op.
        if (other == SettingsMessage.getDefaultInstance()) return;
        if (other.hasFormatVersion()) {
            int value = other.getFormatVersion();
            mBitField |= 0x00000001;
            mFormatVersion = value;
        }
        if (other.hasQuality()) {
            int value = other.getQuality();
            mBitField |= 0x00000002;
            mQuality = value;
        }
        if (!SettingsMessage.getItems(other).isEmpty()) {
            if (mItems.isEmpty()) {
                // An empty builder list simply shares the incoming list; the cleared bit marks it
                // as not owned, so a later append copies it first.
                mItems = SettingsMessage.getItems(other);
                mBitField = (mBitField & ~0x00000004);
            } else {
                if (!((mBitField & 0x00000004) == 0x00000004)) {
                    // Copy-on-write: a shared or frozen list is copied into an ArrayList before
                    // the incoming items are appended, so earlier messages are not changed.
                    mItems = new ArrayList<>(mItems);
                    mBitField |= 0x00000004;
                }
                mItems.addAll(SettingsMessage.getItems(other));
            }

        }
        if (other.hasSettings()) {
            Settings propSettings = other.getSettings();
            // Merges field by field only when settings were already set to a non-default value;
            // otherwise the incoming settings replace the current ones.
            if (((mBitField & 0x00000008) == 0x00000008) && mSettings != Settings.getDefaultInstance()) {
                SettingsBuilder settingsBuilder = Settings.toBuilder(mSettings);
                settingsBuilder.mergeFrom(propSettings);
                mSettings = settingsBuilder.buildPartial();
            } else {
                mSettings = propSettings;
            }
            mBitField |= 0x00000008;
        }
        if (other.hasStatus()) {
            int value = other.getStatus();
            mBitField |= 0x00000010;
            mStatus = value;
        }
        if (other.hasExtraSettings()) {
            Settings propExtraSettings = other.getExtraSettings();
            if (((mBitField & 0x00000020) == 0x00000020) && mExtraSettings != Settings.getDefaultInstance()) {
                SettingsBuilder extraSettingsBuilder = Settings.toBuilder(mExtraSettings);
                extraSettingsBuilder.mergeFrom(propExtraSettings);
                mExtraSettings = extraSettingsBuilder.buildPartial();
            } else {
                mExtraSettings = propExtraSettings;
            }
            mBitField |= 0x00000020;
        }
        if (other.hasOffset()) {
            int value = other.getOffset();
            mBitField |= 0x00000040;
            mOffset = value;
        }
        if (!SettingsMessage.getSubItems(other).isEmpty()) {
            if (mSubItems.isEmpty()) {
                mSubItems = SettingsMessage.getSubItems(other);
                mBitField = (mBitField & ~0x00000080);
            } else {
                if (!((mBitField & 0x00000080) == 0x00000080)) {
                    mSubItems = new ArrayList<>(mSubItems);
                    mBitField |= 0x00000080;
                }
                mSubItems.addAll(SettingsMessage.getSubItems(other));
            }

        }
        if (!SettingsMessage.getTags(other).isEmpty()) {
            if (mTags.isEmpty()) {
                mTags = SettingsMessage.getTags(other);
                mBitField = (mBitField & ~0x00000100);
            } else {
                if (!((mBitField & 0x00000100) == 0x00000100)) {
                    mTags = new ArrayList<>(mTags);
                    mBitField |= 0x00000100;
                }
                mTags.addAll(SettingsMessage.getTags(other));
            }

        }
        mergeExtensions(other);
        // Unknown fields from the incoming message are combined with those already held.
        unknownFields = unknownFields.mergeFrom(SettingsMessage.getUnknownFields(other));
    }
}
