package traversal;

import nodes.TreeNode;

/** Told of each node of a depth-first walk when the walk enters it and when it leaves it. */
public interface TreeVisitor {

    void enter(TreeNode node, int depth);

    void exit(TreeNode node, int depth);
}
