/*
 * A selectable entry for a download path, with its size and a custom flag.
 */
package app.download;

public class DownloadItem2 {
    public String path;
    public boolean selected=false;
    public boolean custom;
    public long size;
    public DownloadItem2(String path){
        this.path=path;
    }
}
