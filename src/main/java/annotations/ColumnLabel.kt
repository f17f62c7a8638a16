package annotations

import com.google.gson.annotations.SerializedName

/**
 * The name a model field has in the stored and downloaded JSON (e.g. "Course Code",
 * "added_by_default"). Gson reads and writes the field under that name.
 */
typealias ColumnLabel = SerializedName
