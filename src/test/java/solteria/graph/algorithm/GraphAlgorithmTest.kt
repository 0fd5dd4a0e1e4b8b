/*
 * Checks the vertex orders from bfs, dfs and both topological sorts on one five-vertex graph and
 * on a three-vertex cycle, and checks that reverseTopologicalSort throws for a Graph that only
 * delegates to a GraphRepresentation.
 */
package solteria.graph.algorithm

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import solteria.graph.model.Graph
import solteria.graph.model.GraphRepresentation
import solteria.graph.model.Vertex

class GraphAlgorithmTest {

    private val a = Vertex("a")
    private val b = Vertex("b")
    private val c = Vertex("c")
    private val d = Vertex("d")
    private val e = Vertex("e")

    // d is reached twice from a, and e, which a does not reach, leads into the rest.
    private val graph = GraphRepresentation(
        mapOf(a to listOf(b, c), b to listOf(d), c to listOf(d), d to listOf(), e to listOf(c)),
    )

    private fun Sequence<Vertex<String>>.names() = joinToString("") { it.data }

    @Test
    fun `bfs visits each reachable vertex once, level by level`() {
        assertEquals("abcd", graph.bfs(a).names())
    }

    @Test
    fun `dfs follows the neighbor listed last first`() {
        // In acdb, c, the later entry in a's list, comes before b, and d, reached through c, is
        // not repeated through b.
        assertEquals("acdb", graph.dfs(a).names())
    }

    @Test
    fun `topologicalSort puts every vertex before its out-neighbors, unreachable parts included`() {
        // e comes first though a is the first key, since e must precede its out-neighbor c.
        assertEquals("eacbd", graph.topologicalSort().asSequence().names())
    }

    @Test
    fun `reverseTopologicalSort puts every vertex after its out-neighbors`() {
        // dbcae is exactly eacbd reversed.
        assertEquals("dbcae", graph.reverseTopologicalSort().names())
    }

    @Test
    fun `traversals and topologicalSort end on a cycle, with each vertex once`() {
        val (x, y, z) = listOf("x", "y", "z").map { Vertex(it) }
        val cycle = GraphRepresentation(mapOf(x to listOf(y), y to listOf(z), z to listOf(x)))

        // take(4) asks for one vertex more than the cycle has, so the three-letter result shows
        // that no vertex is repeated.
        assertEquals("xyz", cycle.bfs(x).take(4).names())
        assertEquals("xyz", cycle.dfs(x).take(4).names())
        assertEquals("xyz", cycle.topologicalSort().asSequence().names())
    }

    @Test
    fun `reverseTopologicalSort refuses any other Graph when called`() {
        // Delegation forwards every Graph member to graph, so only the runtime type differs from
        // the cases above.
        val other = object : Graph<String, Vertex<String>> by graph {}

        assertFailsWith<IllegalStateException> { other.reverseTopologicalSort() }
    }
}
