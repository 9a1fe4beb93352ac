/*
 * A named entry in the file manager listing, marked as directory or file and as selectable or not;
 * natural order compares names only, while equality also checks type and the enabled flag.
 */
package app.filemanager;

public class FileManagerNode implements Comparable {

    public String name;

    // 0 = directory, 1 = file
    public int nodeType;

    /**
     * loadNodes sets this false for files unless the config is in file-picking mode.
     */
    public boolean enabled;

    public FileManagerNode(String name, int nodeType, boolean enabled) {
        this.name = name;
        this.nodeType = nodeType;
        this.enabled = enabled;
    }

    public boolean isDirectory() {
        return nodeType == 0;
    }

    @Override
    public int compareTo(Object o) {
        FileManagerNode that = (FileManagerNode) o;
        // Uses case-sensitive String order, so "Zeta" sorts before "alpha"; a null name throws
        // NullPointerException.
        return this.name.compareTo(that.name);
    }

    @Override
    public boolean equals(Object o) {

        if (!(o instanceof FileManagerNode)) {
            return false;
        }

        if (o == this) {
            return true;
        }

        FileManagerNode that = (FileManagerNode) o;

        return (this.name == null || this.name.equals(that.name)) &&
                this.nodeType == that.nodeType &&
                this.enabled == that.enabled;
    }

    @Override
    public String toString() {
        return "FileManagerNode{" +
                "node='" + name + '\'' +
                ", nodeType=" + nodeType +
                ", enabled=" + enabled +
                '}';
    }
}
