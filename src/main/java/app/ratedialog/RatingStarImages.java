/*
 * Hands out the star drawable IDs through one shared instance. Each call builds a fresh boxed
 * array ordered from one star to five, so index n holds the image for n+1 stars.
 */
package app.ratedialog;

import app.res5.DrawableIds;

public final class RatingStarImages {
    public static final RatingStarImages instance = new RatingStarImages();

    private RatingStarImages() {
    }

    public final Integer[] getStarImageIds() {
        return new Integer[]{
                DrawableIds.r_one_star_image_result,
                DrawableIds.r_two_star_image_result,
                DrawableIds.r_three_star_image_result,
                DrawableIds.r_four_star_image_result,
                DrawableIds.r_five_star_image_result
        };
    }
}
