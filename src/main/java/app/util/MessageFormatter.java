package app.util;

/**
 * Builds the text of a logged exception: the given prefix followed by the exception's message.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    /**
     * Appends to the caller's builder, so reusing one builder accumulates text. A null message
     * appends "null".
     */
    public static String formatException(Exception e, StringBuilder prefix) {
        return prefix.append(e.getMessage()).toString();
    }
}
