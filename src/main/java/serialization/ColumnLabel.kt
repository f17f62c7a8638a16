package serialization

import com.google.gson.annotations.SerializedName

/**
 * The name a model field has in the stored JSON (e.g. "golf_course_id"). Gson reads and writes
 * the field under that name.
 */
typealias ColumnLabel = SerializedName
