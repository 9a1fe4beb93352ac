/*
 * Nothing here keeps parent, index and children consistent. Whoever builds the tree must set each
 * child's parent and index to match its place in the list.
 */
package nodes;

import java.util.ArrayList;
import java.util.List;

/** A node of a document tree: its parent, its index among the parent's children, and its children. */
public class TreeNode {

    public TreeNode parent;
    public int index;
    public final List<TreeNode> children = new ArrayList<>();

    public TreeNode childAt(int i) {
        return children.get(i);
    }

    public int childCount() {
        return children.size();
    }

    /** The next child of the parent, or null for the last child and for a node without a parent. */
    public TreeNode nextSibling() {
        if (parent == null) {
            return null;
        }
        // Example: index 2 in a parent with three children gives next 3, which is out of range, so
        // the result is null.
        int next = index + 1;
        return next < parent.children.size() ? parent.children.get(next) : null;
    }
}
