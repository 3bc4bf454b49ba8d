package com.elronex.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GifCategoryModel(
    @SerializedName("data")
    val all_category_data: List<CategoryContent>
){
    companion object {
        /**
         * Drops the "identity" category, removes mapped sub categories and sorts the rest by name.
         */
        fun List<CategoryContent>.filterCategories(): List<CategoryContent>{
            val replacingMap = mapOf(
                "actions_smoking" to "smoking",
                "adjectives_sexy" to "sexy",
                "food-drink_wine" to "wine",
                "food-drink_beer" to "beer",
                "food-drink_vodka" to "vodka",
                "food-drink_whiskey" to "whiskey",
                "interests_lgbt" to "lgbt",
                "memes_look at all the fucks i give" to "look at all the fucks i give"
            )

            // Only its category_name is read, as the name to exclude.
            val identitySubCategory = CategoryContent(
                "identity",
                "identity",
                arrayListOf())

            // the identity category is left out of the result
            val newCategories = filter {
                it.category_name != identitySubCategory.category_name
            }

            //sub sub categories
            for ((_, subCategory) in newCategories.withIndex())
            {
                // E.g. "food-drink" with "wine" builds key "food-drink_wine", which maps to
                // "wine", so it is dropped.
                val subCategories = subCategory.subCategories.filter { subSubcategory ->
                    // drops a sub category when the map holds its own name for the "<category>_<sub category>" key
                    replacingMap[subCategory.name_encoded + "_" + subSubcategory.sub_category_name] != subSubcategory.sub_category_name
                }.sortedWith(SubCategoryComparator())

                // filter keeps the same objects, so this also changes the items in the receiver
                // list.
                subCategory.subCategories = subCategories  //modified sub sub category for each list
            }

            return newCategories //it will return the modified list of categories
        }

        internal class SubCategoryComparator: Comparator<SubCategory> {
            override fun compare(o1: SubCategory, o2: SubCategory): Int {
                return compareValues(o1.sub_category_name, o2.sub_category_name)
            }
        }
    }
}
