package solteria.graph.algorithm

import solteria.graph.model.Vertex

/**
 * Vertices still waiting to be processed. Each implementation decides the removal order.
 */
internal interface RemainingVerticesHolder<D, V : Vertex<out D>> {

    fun isNotEmpty(): Boolean

    fun add(vertex: V)

    fun remove(): V
}

/**
 * Removes the vertex that was added first, so the traversal goes level by level.
 */
internal class BfsRemainingVerticesHolder<D, V : Vertex<out D>> : RemainingVerticesHolder<D, V> {

    private val queue = ArrayDeque<V>()

    override fun isNotEmpty(): Boolean = queue.isNotEmpty()

    override fun add(vertex: V) = queue.addLast(vertex)

    override fun remove(): V = queue.removeFirst()
}

/**
 * Removes the vertex that was added last, so the traversal goes deep first.
 */
internal class DfsRemainingVerticesHolder<D, V : Vertex<out D>> : RemainingVerticesHolder<D, V> {

    private val stack = ArrayDeque<V>()

    override fun isNotEmpty(): Boolean = stack.isNotEmpty()

    override fun add(vertex: V) = stack.addLast(vertex)

    override fun remove(): V = stack.removeLast()
}
