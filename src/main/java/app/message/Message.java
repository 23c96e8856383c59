package app.message;

/**
 * Common ancestor for all message containers.
 */
public interface Message {

    /**
     * Interface fields are implicitly static final, so every Message type shares this one
     * instance.
     */
    MessageDefaults Empty = MessageDefaults.Default;
}
