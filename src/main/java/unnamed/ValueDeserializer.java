package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * 将 JSON 元素反序列化为 T 类型实例的接口。
 */
public interface ValueDeserializer<T> {

    /**
     * 将 JSON 元素反序列化为 T 的实例。
     *
     * @param json    要反序列化的元素
     * @param typeOfT 目标类型
     * @param context 反序列化上下文
     * @return 反序列化得到的实例
     * @throws JsonParseException 解析失败时
     */
    T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException;
}
