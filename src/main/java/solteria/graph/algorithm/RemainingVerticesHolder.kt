package solteria.graph.algorithm

import solteria.graph.model.Vertex

/**
 * Vertices still waiting to be processed. Each implementation decides the removal order.
 */
private interface RemainingVerticesHolder<D, V : Vertex<out D>> {

    fun isNotEmpty(): Boolean

    fun add(vertex: V)

    fun remove(): V
}
