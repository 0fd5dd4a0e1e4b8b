/*
 * Holds the state one topological sort shares across its recursive visits: the graph plus visited
 * vertices kept in both a set and a Bloom filter.
 */
package solteria.graph.algorithm

import solteria.graph.model.GraphRepresentation
import solteria.graph.model.Vertex
import solteria.util.stdlib.MutableBloomFilter
import solteria.util.stdlib.newMutableBloomFilter

internal data class TopologicalSortData<D, V : Vertex<out D>> private constructor(
    val graph: GraphRepresentation<D, V>,
    val visitedVerticesSet: MutableSet<V>,
    val visitedVerticesBloomFilter: MutableBloomFilter<V>,
) {
    /**
     * Both are sized to vertexCount.
     */
    constructor(graph: GraphRepresentation<D, V>) :
            this(graph, HashSet(graph.vertexCount), newMutableBloomFilter(graph.vertexCount))
}
