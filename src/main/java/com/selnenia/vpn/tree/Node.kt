package com.selnenia.vpn.tree

/** A node of a Tree. */
interface Node
