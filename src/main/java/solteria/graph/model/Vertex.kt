package solteria.graph.model

/**
 * A vertex that carries its data. Two vertices are equal only when they are the same object.
 */
open class Vertex<out D>(val data: D)
