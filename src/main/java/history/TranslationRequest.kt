package history

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One saved translation (table translate_history): the text typed, its translation and whether
 * the user marked it as a favourite.
 */
@Entity(tableName = "translate_history")
data class TranslationRequest(
    @ColumnInfo(name = "srcText") val sourceText: String,
    @ColumnInfo(name = "targetText") val translatedText: String,
    @ColumnInfo(name = "isFav") val isFavorite: Boolean,
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Int = 0
)
