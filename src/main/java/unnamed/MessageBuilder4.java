/*
 * Collects field values for a Message4 and turns them into one. mergeFrom parses input and merges
 * the result, mergeMessage copies each field the other message has set, and buildPartial or build
 * create the message. bitField records which fields were set, plus one bit that says whether items
 * is an ArrayList this builder owns and may append to. buildPartial freezes that list and clears
 * the bit, so the next merge copies the list before adding and an already built message never sees
 * later changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class MessageBuilder4 extends BaseRequestBuilder
{
    /**
     * Bits 0 to 7 mark type, timestamp, ratio, scale, count, offset, flags and data as set, bit 8
     * marks items as an owned mutable list, bit 9 marks width and bit 10 marks height.
     */
    public int bitField;
    public ValueType type;
    public long timestamp;
    public float ratio;
    public double scale;
    public int count;
    public int offset;
    public int flags;
    public Data4 data;
    public List items;
    public int width;
    public int height;

    public MessageBuilder4()
    {
        // Unset fields keep these defaults, and buildPartial copies them into the message anyway,
        // so only the presence bits tell them apart from values that were set.
        this.type = ValueType.BYTE;
        this.data = Data4.getDefaultInstance();
        this.items = Collections.emptyList();
    }

    @Override
    public final MessageBuilder mergeFrom(InputReader input, ExtensionRegistry extensionRegistry) throws InvalidMessageException
    {
        Message4 parsedMessage = null;
        try
        {
            // On a parse error, whatever was already read is still merged: the exception's
            // unfinished message is merged in finally before the exception propagates.
            parsedMessage = (Message4)((NodeFactory)Message4.PARSER).create(input, extensionRegistry);
        }
        catch(InvalidMessageException e)
        {
            parsedMessage = (Message4)e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if(parsedMessage != null)
            {
                mergeMessage(parsedMessage);
            }
        }
        return this;
    }

    public final void mergeMessage(Message4 other)
    {
        // Merging the default instance changes nothing, not even the unknown fields.
        if(other == Message4.getDefaultInstance())
        {
            return;
        }
        if(other.hasType())
        {
            ValueType value = other.getType();
            // A null type throws NullPointerException before any field or bit of this builder
            // changes.
            Objects.requireNonNull(value);
            bitField |= 0b0001;
            this.type = value;
        }
        if(other.hasTimestamp())
        {
            long value = other.getTimestamp();
            bitField |= 0b0010;
            this.timestamp = value;
        }
        if(other.hasRatio())
        {
            float value = other.getRatio();
            bitField |= 0b0100;
            this.ratio = value;
        }
        if(other.hasScale())
        {
            double value = other.getScale();
            bitField |= 0b1000;
            this.scale = value;
        }
        if(other.hasCount())
        {
            int value = other.getCount();
            bitField |= 0b10000;
            this.count = value;
        }
        if(other.hasOffset())
        {
            int value = other.getOffset();
            bitField |= 0b100000;
            this.offset = value;
        }
        if(other.hasFlags())
        {
            int value = other.getFlags();
            bitField |= 0b1000000;
            this.flags = value;
        }
        if(other.hasData())
        {
            Data4 newData = other.getData();
            // data is combined rather than replaced only when it was already set and is not the
            // default instance; otherwise the incoming value is taken as it is.
            if(((this.bitField & 0b10000000) == 0b10000000) && (this.data != Data4.getDefaultInstance()))
            {
                Data4 oldData = this.data;
                Data4Builder dataBuilder = new Data4Builder(0);
                dataBuilder.mergeData(oldData);
                dataBuilder.mergeData(newData);
                this.data = dataBuilder.buildPartial();
            }
            else
            {
                this.data = newData;
            }
            bitField |= 0b10000000;
        }
        if(!Message4.getItems(other).isEmpty())
        {
            if(this.items.isEmpty())
            {
                // An empty builder list takes over the other message's list without copying, and
                // the owned bit is cleared so that a later append first copies it into a new
                // ArrayList.
                this.items = Message4.getItems(other);
                bitField &= ~0b100000000;
            }
            else
            {
                if((bitField & 0b100000000) != 0b100000000)
                {
                    items = new ArrayList(this.items);
                    bitField |= 0b100000000;
                }
                this.items.addAll(Message4.getItems(other));
            }
        }
        if(other.hasWidth())
        {
            int value = other.getWidth();
            bitField |= 0b1000000000;
            this.width = value;
        }
        if(other.hasHeight())
        {
            int value = other.getHeight();
            bitField |= 0b10000000000;
            this.height = value;
        }
        // Unknown fields from the other message are appended after the ones already held.
        this.defaultPolicy = defaultPolicy.concat(Message4.getUnknownFields(other));
    }

    @Override
    public final MessageLite build()
    {
        Message4 result = buildPartial();
        // build differs from buildPartial only in rejecting a message that is not initialized.
        if(!result.isInitialized())
        {
            throw new MissingFieldsException();
        }
        return result;
    }

    public final Message4 buildPartial()
    {
        Message4 result = new Message4(this);
        // to_bitField is the message's presence mask. Bits 0 to 7 carry over unchanged, but the
        // message has no presence bit for items, so width and height each move down one bit:
        // builder bits 0b1000000001 (type and width) become 0b100000001.
        int to_bitField = 0;

        {
            if((bitField & 0b0001) == 0b0001)
            {
                to_bitField |= 0b0001;
            }
            Message4.setType(result, this.type);
        }
        {
            if((bitField & 0b0010) == 0b0010)
            {
                to_bitField |= 0b0010;
            }
            Message4.setTimestamp(result, this.timestamp);
        }
        {
            if((bitField & 0b0100) == 0b0100)
            {
                to_bitField |= 0b0100;
            }
            Message4.setRatio(result, this.ratio);
        }
        {
            if((bitField & 0b1000) == 0b1000)
            {
                to_bitField |= 0b1000;
            }
            Message4.setScale(result, scale);
        }
        {
            if((bitField & 0b10000) == 0b10000)
            {
                to_bitField |= 0b10000;
            }
            Message4.setCount(result, count);
        }
        {
            if((bitField & 0b100000) == 0b100000)
            {
                to_bitField |= 0b100000;
            }
            Message4.setOffset(result, offset);
        }
        {
            if((bitField & 0b1000000) == 0b1000000)
            {
                to_bitField |= 0b1000000;
            }
            Message4.setFlags(result, flags);
        }
        {
            if((bitField & 0b10000000) == 0b10000000)
            {
                to_bitField |= 0b10000000;
            }
            Message4.setData(result, data);
        }
        {
            // repeated field: freeze the list once it is handed to the message
            if((bitField & 0b100000000) == 0b100000000)
            {
                items = Collections.unmodifiableList(items);
                bitField &= ~0b100000000;
            }
            Message4.setItems(result, items);
        }
        {
            if((bitField & 0b1000000000) == 0b1000000000)
            {
                to_bitField |= 0b100000000;
            }
            Message4.setWidth(result, width);
        }
        {
            if((bitField & 0b10000000000) == 0b10000000000)
            {
                to_bitField |= 0b1000000000;
            }
            Message4.setHeight(result, height);
        }

        Message4.setBitField(result, to_bitField);
        return result;
    }

    @Override
    public final Object clone()
    {
        MessageBuilder4 builder = new MessageBuilder4();
        // Copies by building a message and merging it into a new builder; this also freezes this
        // builder's items list, which both builders then share until one of them appends.
        builder.mergeMessage(this.buildPartial());
        return builder;
    }

    @Override
    public final BaseRequestBuilder withParams(MessageLike defaultInstance)
    {
        // The argument must be a Message4, or the cast throws ClassCastException.
        this.mergeMessage((Message4)defaultInstance);
        return this;
    }
}
