/*
 * Lazily yields the vertices reachable from a start vertex; bfs and dfs differ only in the holder
 * that decides which pending vertex comes out next.
 */
package solteria.graph.algorithm

import solteria.graph.model.Graph
import solteria.graph.model.Vertex
import solteria.util.stdlib.newMutableBloomFilter

fun <D, V : Vertex<D>> Graph<D, V>.bfs(
    from: V
): Sequence<Vertex<D>> = traverse(from, BfsRemainingVerticesHolder()) { neighborsOf(it) }

fun <D, V : Vertex<D>> Graph<D, V>.dfs(
    from: V
): Sequence<Vertex<D>> = traverse(from, DfsRemainingVerticesHolder()) { neighborsOf(it) }

private fun <D, V : Vertex<D>> Graph<D, V>.traverse(
    from: V,
    remainingVerticesHolder: RemainingVerticesHolder<D, V>,
    // outNeighbors(v) returns the neighbors that are reachable from v directly.
    outNeighbors: (V) -> Sequence<V>
): Sequence<V> = sequence {
    // Visited state lives inside the sequence block, so each new iteration of the returned
    // sequence starts from scratch.
    val visitedVerticesSet = HashSet<V>(vertexCount)
    val visitedVerticesBloomFilter = newMutableBloomFilter<V>(vertexCount)

    remainingVerticesHolder.add(from)

    while (remainingVerticesHolder.isNotEmpty()) {
        val current = remainingVerticesHolder.remove()
        // A vertex may have been queued more than once before it was first visited.
        if (visitedVerticesBloomFilter.mightContain(current) && visitedVerticesSet.contains(current)) {
            continue
        }
        // Both structures are updated together, because the checks here treat a vertex as visited
        // only when both report it.
        visitedVerticesSet.add(current)
        visitedVerticesBloomFilter.add(current)
        yield(current)

        outNeighbors(current).forEach {
            // The set is consulted only when the filter reports a possible hit; an already pending
            // vertex may be added again.
            if (!visitedVerticesBloomFilter.mightContain(it) || !visitedVerticesSet.contains(it)) {
                remainingVerticesHolder.add(it)
            }
        }
    }
}
