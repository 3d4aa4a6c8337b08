package app.listener;

/**
 * Callbacks for one action's lifecycle; progress reports a percent per key.
 */
public interface ActionListener {
    void onAction(String message);
    void onCancel(String message);
    void onProgress(String key,int percent);
    void onError(String message);
    void onComplete(String message);
}
