package app.quote;

import json.JsonMapper;
import json.JsonNullValue;
import json.JsonWriteException;

import java.io.IOException;
import java.io.StringWriter;

public class JsonHelper {
    public static final int $stable = 8;

    private final JsonMapper gson = new JsonMapper();

    // Converts an object to a JSON string
    public final <T> String from(T data) {
        JsonMapper gson = getGson();
        // Null input is still written through the mapper, as its null element.
        if (data == null) {
            JsonNullValue nullValue = JsonNullValue.INSTANCE;
            StringWriter writer = new StringWriter();
            try {
                gson.writeElement(nullValue, gson.newWriter(writer));
            } catch (IOException e) {
                // The IOException is wrapped in an unchecked JsonWriteException.
                throw new JsonWriteException(e);
            }
            return writer.toString();
        }
        // The runtime class is passed, so the mapper sees the object's actual class, not T.
        Class<?> type = data.getClass();
        StringWriter writer = new StringWriter();
        try {
            gson.writeValue(data, type, gson.newWriter(writer));
        } catch (IOException e) {
            throw new JsonWriteException(e);
        }
        return writer.toString();
    }


    // Only works when inlined with a reified type; a direct call fails for any non-null input
    public final <T> T to(String str) {
        if (str != null) {
            getGson();
            throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
        }
        return null;
    }

    // Gson instance accessor
    public final JsonMapper getGson() {
        // Returns the one mapper created with this helper, so every call shares it.
        return gson;
    }
}
