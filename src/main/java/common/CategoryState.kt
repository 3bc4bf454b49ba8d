/*
 * Loading states of a category list: idle, loading, the loaded categories, or an error message.
 */
package common

import com.evnelia.data.model.CategoryModel

sealed class CategoryState {
    object Idle : CategoryState()
    object Loading : CategoryState()
    class Success(val items: List<CategoryModel>) : CategoryState()
    class Error(val message: String) : CategoryState()
}
