/*
 * Keeps one untyped list that add, build and removeAll treat as alternating header names and
 * values, while getTag and getAssignableTags read the same list as tag entries matched by class
 * assignability.
 */
package headers

import http.Headers
import obrarix.ObrarixEntryEvent
import tags.TagEntry

class HeadersBuilder {
    val namesAndValues: ArrayList<Any?>

    constructor(kind: Int) {
        namesAndValues = when (kind) {
            4 -> ArrayList(20)
            else -> ArrayList()
        }
    }

    constructor() {
        namesAndValues = ArrayList(20)
    }

    /**
     * Only the value is trimmed; the pair goes in as two entries, keeping names at even indexes.
     */
    fun add(name: String, value: String) {
        namesAndValues += name
        namesAndValues += value.trim()
    }

    fun build(): Headers {
        return Headers(namesAndValues.map { it as String }.toTypedArray())
    }

    @Synchronized
    fun getTag(requestedClass: Class<*>): ObrarixEntryEvent? {
        var i = 0
        val size = namesAndValues.size
        while (i < size) {
            val tagEntry = namesAndValues[i] as TagEntry

            if (tagEntry.entryClass.isAssignableFrom(requestedClass)) {
                return tagEntry.tag
            }
            i++
        }
        return null
    }

    @Synchronized
    fun getAssignableTags(fromClass: Class<*>, toClass: Class<*>): ArrayList<Class<*>> {
        val arrayList = ArrayList<Class<*>>()
        if (toClass.isAssignableFrom(fromClass)) {
            arrayList.add(toClass)
            return arrayList
        }
        for (item in namesAndValues) {
            val entry = item as AssignableTagEntry
            if (entry.sourceClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(entry.targetClass)) {
                if (!arrayList.contains(entry.targetClass)) {
                    arrayList.add(entry.targetClass)
                }
            }
        }
        return arrayList
    }

    // Names and values are stored as consecutive pairs, so matches are removed two at a time.
    fun removeAll(name: String) {
        // For [A,1,a,2] and name a, index 0 matches and the pair goes; i drops to -2 and returns
        // to 0, so the shifted a,2 is checked and removed too.
        var i = 0
        while (i < (namesAndValues as ArrayList<*>).size) {
            if (name.equals(namesAndValues[i] as String, ignoreCase = true)) {
                namesAndValues.removeAt(i)
                namesAndValues.removeAt(i)
                i -= 2
            }
            i += 2
        }
    }

}
