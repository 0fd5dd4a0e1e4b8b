/*
 * Produces a topological order by depth-first post-order traversal: reverseTopologicalSort lazily
 * yields vertices backwards, topologicalSort collects and reverses them, and one
 * TopologicalSortData carries visited state through every recursive visit.
 */
package solteria.graph.algorithm

import solteria.graph.model.Graph
import solteria.graph.model.GraphRepresentation
import solteria.graph.model.Vertex

fun <D, V : Vertex<out D>> Graph<D, V>.topologicalSort(): List<Vertex<D>> = reverseTopologicalSort().toList().asReversed()

fun <D, V : Vertex<out D>> Graph<D, V>.reverseTopologicalSort(): Sequence<Vertex<D>> {
    check(this is GraphRepresentation<*, *>)
    return sequence {
        val contextData = TopologicalSortData(this@reverseTopologicalSort as GraphRepresentation<D, V>)

        // Each pass starts a new traversal at the first unvisited vertex, so vertices unreachable
        // from earlier starts are still emitted.
        while (contextData.visitedVerticesSet.size < vertexCount) {
            vertices
                .first { !contextData.visitedVerticesBloomFilter.mightContain(it) || !contextData.visitedVerticesSet.contains(it) }
                .let { vertex ->
                    visit(contextData, vertex)
                }
        }
    }
}

// Depth-first post-order traversal: a vertex is yielded only after all of its neighbors.
private suspend fun <D, V : Vertex<out D>> SequenceScope<V>.visit(
    traversalData: TopologicalSortData<D, V>,
    vertex: V,
) {
    // The filter answers "not present" only for unvisited vertices, so that case skips the set
    // lookup.
    if (
        !traversalData.visitedVerticesBloomFilter.mightContain(vertex)
        || !traversalData.visitedVerticesSet.contains(vertex)
    ) {
        // Marked before recursing, so reaching it again stops.
        traversalData.visitedVerticesSet += vertex
        traversalData.visitedVerticesBloomFilter.add(vertex)

        traversalData.graph.neighborsOf(vertex).forEach { neighbor ->
            visit(traversalData, neighbor)
        }

        yield(vertex)
    }
}
