/*
 * Converts JSON tokens into Float values by extending Jackson's stock float deserializer with
 * lenient handling of string text. Float-number tokens and primitive targets go straight to the
 * parent's paths. Other tokens are switched on by token id, and only string tokens pass through
 * the lenient rules: placeholder words, a leading "*" or an inner "-" give 0, and "a/b" text is
 * rescaled to a base of 10. Any remaining text runs through Jackson's special-value, coercion and
 * textual-null checks before Float.parseFloat. After a parse failure, text with a comma or
 * parenthesis gives 0, and anything else is reported as a weird string value.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.cfg.CoercionAction;
import com.fasterxml.jackson.databind.deser.std.NumberDeserializers;

import java.io.IOException;

public final class FloatDeserializer
    extends NumberDeserializers.FloatDeserializer
{
    private static final long serialVersionUID = 1L;

    public FloatDeserializer() {
        // Float.class is not primitive, so _primitive stays false and the lenient string path
        // below can be reached; 0.0 becomes the parent's null value.
        super(Float.class, Float.valueOf(0.0F));
    }

    public FloatDeserializer(Class<Float> cls, Float float1)
    {
        super(cls, float1);
    }

    @Override
    public final Float deserialize(JsonParser jsonParser, DeserializationContext deserializationcontext)
        throws IOException
    {
        if (jsonParser.hasToken(JsonToken.VALUE_NUMBER_FLOAT))
        {
            return Float.valueOf(jsonParser.getFloatValue());
        }
        // Primitive float targets use the parent's strict primitive parsing and never see the
        // lenient rules below.
        if (_primitive)
        {
            return Float.valueOf(_parseFloatPrimitive(jsonParser, deserializationcontext));
        }
        String obj;
        int tokenId = jsonParser.currentTokenId();
        // The ids are Jackson's JsonTokenId codes: 1 is object start, 3 is array start, 6 is
        // string, 7 and 8 are integer and float numbers, and 11 is null.
        switch (tokenId) {
            case 1:
                // A scalar pulled out of an object skips the string-only block below and goes
                // straight to the special-value and coercion checks.
                obj = deserializationcontext.extractScalarFromObject(jsonParser, this, _valueClass);
                break;

            case 3:
                return (Float) _deserializeFromArray(jsonParser, deserializationcontext);

            case 11:
                return (Float) getNullValue(deserializationcontext);

            case 6:
                obj = jsonParser.getText();
                break;

            case 7:
            case 8:
                return Float.valueOf(jsonParser.getFloatValue());

            default:
                return (Float) deserializationcontext.handleUnexpectedToken(getValueType(deserializationcontext), jsonParser);
        }
        // The placeholder, dash and fraction rules apply only to string tokens.
        if (tokenId == 6) {
            if(obj.equalsIgnoreCase("N/A") ||
                    obj.equalsIgnoreCase("#N/A") ||
                    obj.equalsIgnoreCase("NULL") ||
                    obj.equalsIgnoreCase("None"))
                return Float.valueOf(0F);
            // indexOf returns 0 for a leading minus, so "-5" passes on to parsing, while "1-2"
            // returns 0 here.
            if(obj.startsWith("*") || obj.indexOf("-") > 0)
                return Float.valueOf(0F);
            int i = obj.indexOf("/");
            // values like "7/10" are scaled to a base of 10
            if(i >= 1) {
                String odividendstr = obj.substring(0, i);
                // The -1 start means a numerator that fails to parse falls into the negative check
                // and returns 0.
                float dividend = -1;
                try{dividend = (float) Float.parseFloat(odividendstr);}
                catch (NumberFormatException e) {AppLog.INSTANCE.getClass(); }
                catch (NullPointerException e) {AppLog.INSTANCE.getClass(); }

                // This also catches real negative numerators, so "-3/10" returns 0.
                if(dividend < 0) {
                    return Float.valueOf(0F);
                }

                // A missing or non-numeric divisor becomes -1 and returns 0. A divisor of 10
                // returns the numerator unchanged.
                int divisor = DrawableUtils.toIntOrDefault(-1, obj.substring(i + 1));
                if(divisor < 0) {
                    return Float.valueOf(0F);
                }
                else if(divisor == 10)
                    return Float.valueOf(dividend);

                // For example, "7/20" gives 7 / 20 * 10 = 3.5, and "3/5" gives 6.0.
                float valendr = dividend / divisor * 10.0F;

                return Float.valueOf(valendr);
            }
        }
        // A non-null result means the text is one of Jackson's special float texts, such as "NaN"
        // or "Infinity".
        Float ret = _checkFloatSpecialValue(obj);

        if (ret!=null)
            return ret;

        CoercionAction act =  _checkFromStringCoercion(deserializationcontext, obj);
        if (act == CoercionAction.AsNull)
            return (Float) getNullValue(deserializationcontext);
        if (act == CoercionAction.AsEmpty)
            return (Float) getEmptyValue(deserializationcontext);
        // The text is trimmed only after the coercion checks, so " 1.5 " still parses to 1.5.
        obj = obj.trim();
        boolean containsNull = _checkTextualNull(deserializationcontext, obj);
        if (containsNull)
            return (Float) getNullValue(deserializationcontext);

        try {
            return Float.parseFloat(obj);
        }
        catch (NumberFormatException e) {
            // A failed parse of text such as "1,5" returns 0. The currentName() call does not
            // affect the result.
            if (obj.contains(",")) {
                jsonParser.currentName();
                return Float.valueOf(0);
            }
            if ((obj.contains("(") || obj.contains(")")))
                return Float.valueOf(0);
        }
        catch (IllegalArgumentException e) {
            if ((obj.contains("(") || obj.contains(")")))
                return Float.valueOf(0);
        }
        // Any text that no rule above accepts ends here. The context either throws or returns a
        // value supplied by a registered problem handler.
        return (Float)deserializationcontext.handleWeirdStringValue(_valueClass, obj, "not a valid `Float` value", new Object[] {
            });

    }
}
