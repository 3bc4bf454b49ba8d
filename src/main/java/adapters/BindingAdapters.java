package adapters;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters of the phrasebook item layouts (ph_item_country, ph_item_category).
 */
public class BindingAdapters {

  /** Shows the drawable with the given id; 0 clears the image. */
  @BindingAdapter("imageResource")
  public static void bindImageResource(ImageView view, int resId) {
    view.setImageResource(resId);
  }

  /** A selected single-line text scrolls (marquee) when it does not fit. */
  @BindingAdapter("textState")
  public static void bindTextState(TextView view, boolean state) {
    view.setSelected(state);
  }
}
