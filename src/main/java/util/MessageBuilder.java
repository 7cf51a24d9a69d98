package util;

/**
 * Joins an error message and the value it reports.
 */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static String concat(String message, Object value) {
        return message + value;
    }
}
