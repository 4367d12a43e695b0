/*
 * Converts enum values to and from their constant names.
 */
package unnamed;

import java.lang.reflect.Type;

public class EnumAdapter implements ValueDecoder, ValueEncoder
{
    @Override
    public boolean supports(Class<?> type)
    {
        return Enum.class.isAssignableFrom(type);
    }

    @Override
    public Object deserialize(Object obj, Type to)
    {
        // Uses obj.toString() as the exact constant name. Enum.valueOf throws
        // IllegalArgumentException when no constant matches.
        return Enum.valueOf((Class) to, obj.toString());
    }

    @Override
    public Object serialize(Object object)
    {
        return ((Enum) object).name();
    }
}
