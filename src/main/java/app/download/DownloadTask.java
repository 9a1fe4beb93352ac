package app.download;

import java.util.UUID;

public class DownloadTask {
    /**
     * Not set by the constructor, so it stays 0 until assigned.
     */
    public long id;
    public UUID uuid;
    public String fileName;
    public String filePath;

    public DownloadTask(UUID uuid, String fileName, String filePath) {
        this.uuid = uuid;
        this.fileName = fileName;
        this.filePath = filePath;
    }
}
