package app.quote;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;

import java.io.IOException;
import java.io.StringWriter;

public class JsonHelper {
    public static final int $stable = 8;

    private final Gson gson = new Gson();

    // Converts an object to a JSON string
    public final <T> String from(T data) {
        Gson gson = getGson();
        // Null input is still written through the mapper, as its null element.
        if (data == null) {
            JsonNull nullValue = JsonNull.INSTANCE;
            StringWriter writer = new StringWriter();
            try {
                gson.toJson(nullValue, gson.newJsonWriter(writer));
            } catch (IOException e) {
                // The IOException is wrapped in an unchecked JsonIOException.
                throw new JsonIOException(e);
            }
            return writer.toString();
        }
        // The runtime class is passed, so the mapper sees the object's actual class, not T.
        Class<?> type = data.getClass();
        StringWriter writer = new StringWriter();
        try {
            gson.toJson(data, type, gson.newJsonWriter(writer));
        } catch (IOException e) {
            throw new JsonIOException(e);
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
    public final Gson getGson() {
        // Returns the one mapper created with this helper, so every call shares it.
        return gson;
    }
}
