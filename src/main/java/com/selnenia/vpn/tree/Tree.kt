package com.selnenia.vpn.tree

/** Gives each node's direct children, in order. */
interface Tree {
    fun children(node: Node): Iterable<Node>
}
