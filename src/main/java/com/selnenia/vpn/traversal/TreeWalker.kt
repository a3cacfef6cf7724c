package com.selnenia.vpn.traversal

import com.selnenia.vpn.tree.Node
import com.selnenia.vpn.tree.Tree
import kotlin.sequences.SequenceScope

/**
 * Yields node, then its descendants depth first. The queue holds the path from the start node down
 * to node's parent; a node already on the path is not walked again, so a cycle ends. A leaf is
 * yielded without asking the tree for its children.
 */
internal suspend fun SequenceScope<Node>.collectRecursively(
    tree: Tree,
    queue: ArrayDeque<Node>,
    node: Node,
    includeRoot: Boolean,
    isLeaf: Boolean
) {
    if (node in queue) return
    yield(node)
    if (isLeaf) return
    queue.addLast(node)
    for (child in tree.children(node)) {
        collectRecursively(tree, queue, child, includeRoot, isLeaf = false)
    }
    queue.removeLast()
}
