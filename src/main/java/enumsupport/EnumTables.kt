package enumsupport

/**
 * Settings choices kept as plain ints (1-based positions): table 2 is the voice speak-out choice
 * (1 default voice, 2 recorded clips), table 5 the centre-distance speaking choice (1 from 250,
 * 2 from 300, 3 never, 4 always, 5 never).
 */
object EnumTables {
    private fun size(table: Int): Int = when (table) {
        2 -> 2
        5 -> 5
        else -> throw IllegalArgumentException("No choice table $table")
    }

    /** The choices of a table, in order: 1 .. its size. */
    @JvmStatic
    fun values(table: Int): IntArray = IntArray(size(table)) { it + 1 }

    /** The 0-based position of a choice. */
    @JvmStatic
    fun ordinal(choice: Int): Int = choice - 1
}
