package adapters;

import android.widget.TextView;

/**
 * Text binding of the emoji sounds' media list header (es_item_media_header).
 */
public class TextBindingAdapter {

  /** Shows the text; null empties the view. */
  public static void setText(TextView view, String text) {
    view.setText(text);
  }
}
