package state

/**
 * A named marker value, compared by identity. kind is kept as the caller passes it.
 */
class ResultHolder(@JvmField val symbol: String, @JvmField val kind: Int) {
    override fun toString(): String = "<$symbol>"
}
