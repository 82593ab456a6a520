/*
 * Walks a doubly linked chain of tree nodes from a start node up to and including a boundary node.
 * The DirectionalIterator subclass sets the direction: 0 follows next links, any other value
 * follows previous links. nextNode holds the element the next call returns. onNodeRemoved adjusts
 * nextNode and boundary when a node is unlinked during iteration.
 */
package unnamed;

import java.util.Iterator;

public abstract class NodeIterator extends NodeIteratorBase implements Iterator {
    public TreeNode boundary;
    public TreeNode nextNode;

    public NodeIterator(TreeNode nextNode, TreeNode boundary) {
        this.boundary = boundary;
        this.nextNode = nextNode;
    }

    @Override // unnamed.NodeIteratorBase
    public final void onNodeRemoved(TreeNode treeNode) {
        TreeNode newBoundary;
        // Removing the one node that is both next and boundary ends the iteration.
        if (this.boundary == treeNode && treeNode == this.nextNode) {
            this.nextNode = null;
            this.boundary = null;
        }
        TreeNode boundary = this.boundary;
        if (boundary == treeNode) {
            // Move the boundary one step against the iteration direction.
            int direction = ((DirectionalIterator) this).direction;
            if (direction == 0) {
                newBoundary = boundary.previous;
            } else {
                newBoundary = boundary.next;
            }
            this.boundary = newBoundary;
        }
        // If the removed node was about to be returned, skip past it. computeNext compares against
        // the boundary already adjusted above, so the two steps must stay in this order.
        if (this.nextNode == treeNode) {
            this.nextNode = computeNext();
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.nextNode != null;
    }

    @Override // java.util.Iterator
    public final Object next() {
        TreeNode treeNode = this.nextNode;
        this.nextNode = computeNext();
        return treeNode;
    }

    public final TreeNode computeNext() {
        TreeNode treeNode = this.nextNode;
        TreeNode boundary = this.boundary;
        // Reaching the boundary, or having no boundary, yields null, and hasNext becomes false.
        if (treeNode != boundary && boundary != null) {
            int direction = ((DirectionalIterator) this).direction;
            if (direction == 0) {
                return treeNode.next;
            }
            return treeNode.previous;
        }
        return null;
    }
}
