package solteria.graph.model

/**
 * A directed graph, as the algorithms see it.
 */
interface Graph<D, V : Vertex<D>> {

    val vertices: Sequence<V>

    val vertexCount: Int

    /**
     * The vertices that the edges leaving [vertex] lead to.
     */
    fun neighborsOf(vertex: V): Sequence<V>
}
