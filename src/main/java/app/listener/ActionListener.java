package app.listener;

/**
 * What a status row asks for; each callback gets the path of the row's file.
 */
public interface ActionListener {
    void onSave(String path);
    void onShare(String path);
    void onDelete(String path, int position);
    void onRepost(String path);
    void onOpen(String path);
}
