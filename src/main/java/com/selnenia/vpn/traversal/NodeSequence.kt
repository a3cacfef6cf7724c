/*
 * Passes each direct child of a node to collectRecursively inside a sequence builder, with one
 * shared queue seeded with that node.
 */
package com.selnenia.vpn.traversal

import com.selnenia.vpn.tree.Node
import com.selnenia.vpn.tree.Tree
import kotlin.collections.ArrayDeque
import kotlin.sequences.SequenceScope

/**
 * 将节点的每个子节点递归收集到序列中。
 */
internal suspend fun SequenceScope<Node>.collectNodes(node: Node, tree: Tree, includeRoot: Boolean) {
	val queue = ArrayDeque<Node>()
	queue.addLast(node)

	for (child in tree.children(node)) {
		// Every child gets isLeaf set to false, whatever it is, and includeRoot passes through
		// unchanged.
		collectRecursively(tree, queue, child, includeRoot, isLeaf = false)
	}
}
