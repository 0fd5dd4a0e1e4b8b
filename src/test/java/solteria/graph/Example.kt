/*
 * Builds a small graph of garments and prints the vertex orders that bfs and dfs from shorts and
 * the two topological sorts give.
 */
package solteria.graph

import solteria.graph.algorithm.bfs
import solteria.graph.algorithm.dfs
import solteria.graph.algorithm.reverseTopologicalSort
import solteria.graph.algorithm.topologicalSort
import solteria.graph.model.GraphRepresentation
import solteria.graph.model.Vertex

/**
 * What to put on first: each garment leads to those that go on after it.
 */
fun main() {
    val (shorts, pants, belt, shoes, socks) = listOf("shorts", "pants", "belt", "shoes", "socks").map { Vertex(it) }
    // Every vertex must be a key, even with an empty list, and mapOf keeps this order, which the
    // graph follows when it lists its vertices.
    val graph = GraphRepresentation(
        mapOf(
            shorts to listOf(pants),
            pants to listOf(shoes, belt),
            socks to listOf(shoes),
            shoes to listOf(),
            belt to listOf(),
        ),
    )

    println("bfs from shorts:        " + graph.bfs(shorts).joinToString { it.data })
    println("dfs from shorts:        " + graph.dfs(shorts).joinToString { it.data })
    println("topologicalSort:        " + graph.topologicalSort().joinToString { it.data })
    println("reverseTopologicalSort: " + graph.reverseTopologicalSort().joinToString { it.data })
}
