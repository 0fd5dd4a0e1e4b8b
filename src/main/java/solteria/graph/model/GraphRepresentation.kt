package solteria.graph.model

/**
 * A directed graph held as adjacency lists: every vertex is a key, mapped to its out-neighbors.
 * The traversals follow the order of the map and of its lists.
 */
class GraphRepresentation<D, V : Vertex<D>>(
    private val adjacencyLists: Map<V, List<V>>,
) : Graph<D, V> {

    override val vertices: Sequence<V>
        get() = adjacencyLists.keys.asSequence()

    override val vertexCount: Int
        get() = adjacencyLists.size

    override fun neighborsOf(vertex: V): Sequence<V> = adjacencyLists.getValue(vertex).asSequence()
}
