/*
 * A compound LinearLayout that inflates the cc_number layout into itself and fills it from two XML
 * attributes read once at construction. The first character of text1 goes into the number
 * TextView, and the text2 string goes into the text TextView.
 */
package com.zalvitra.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.zalvitra.LayoutIds;
import zalvitra.StyleableIds;
import app.zalvitra.ViewIds;

public class NumberView extends LinearLayout {

    /**
     * Stays null unless attributes are given; only the first character is kept, so "12" shows as
     * "1".
     */
    Character numberChar;
    String text;
    TextView textView;
    TextView numberView;

    public NumberView(Context context, AttributeSet attrs) {
        // Uses 0 as the default style attribute.
        this(context, attrs, 0);
    }

    public NumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    // Reads the text attributes and inflates the layout
    private void init(Context context, AttributeSet attrs) {

        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableIds.NumberView,
                    0, 0);

            // Whenever attributes are supplied, text1 must be a non-empty string, because its
            // first character is taken directly.
            numberChar = attributes.getString(StyleableIds.NumberView_text1)
                    .charAt(0);
            text = attributes.getString(StyleableIds.NumberView_text2);

            // Recycling must come after both reads, since the TypedArray cannot be used once it
            // has been returned.
            attributes.recycle();
        }

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the inflated views become children of this layout and the
        // returned root is this view, so the lookups below search this view.
        View root = inflater.inflate(LayoutIds.cc_number, this, true);

        textView = root.findViewById(ViewIds.text);
        numberView = root.findViewById(ViewIds.number);

        // Must run after the two views are found; a null field leaves that view's text from the
        // layout.
        updateViews();
    }

    private void updateViews() {
        if (text != null) {
            textView.setText(text);
        }
        if (numberChar != null) {
            numberView.setText(String.valueOf(numberChar));
        }
    }
}
