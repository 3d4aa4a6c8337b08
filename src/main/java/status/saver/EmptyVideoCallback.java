package status.saver;

// Class for empty video callback
public final class EmptyVideoCallback implements Runnable {
    /**
     * A single shared instance. Running it has no effect for any folderType.
     */
    public static final EmptyVideoCallback instance = new EmptyVideoCallback();

    @Override
    public final void run() {
        // No-op
    }
}
