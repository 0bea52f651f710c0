/*
 * A static helper that joins a prefix and a received tag into one message.
 */
package strings;

/**
 * Builds the message of the exception a data-binding mapper throws when a layout root carries the
 * tag of another layout.
 */
public final class TagMessages {
    private TagMessages() {
    }

    /** Returns the prefix followed by the tag that was received. */
    public static String buildMessage(Object tag, String prefix) {
        // String concatenation writes a null tag as "null".
        return prefix + tag;
    }
}
