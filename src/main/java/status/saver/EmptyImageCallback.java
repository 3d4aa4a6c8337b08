package status.saver;

// Class for  empty image callback
public final class EmptyImageCallback implements Runnable {
    /**
     * A single shared instance. Running it has no effect for any folderType.
     */
    public static final EmptyImageCallback instance = new EmptyImageCallback();

    @Override
    public final void run() {
        // No-op
    }
}
