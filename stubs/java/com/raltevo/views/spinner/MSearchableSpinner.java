/*
 * Stand-in for the searchable spinner library the translator's picker uses (a fork of
 * SearchableSpinner, not served by Maven Central): a spinner whose tap opens a dialog with the
 * given title, a search field and the adapter's items; picking one selects it.
 */
package com.raltevo.views.spinner;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.List;

public class MSearchableSpinner extends AppCompatSpinner {
    private String title;

    public MSearchableSpinner(Context context) {
        super(context);
    }

    public MSearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MSearchableSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean performClick() {
        SpinnerAdapter adapter = getAdapter();
        if (adapter == null) return super.performClick();
        List<String> all = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) all.add(String.valueOf(adapter.getItem(i)));
        List<String> shown = new ArrayList<>(all);
        Context context = getContext();
        ArrayAdapter<String> listAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, shown);
        EditText search = new EditText(context);
        ListView list = new ListView(context);
        list.setAdapter(listAdapter);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(search);
        content.addView(list);
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setView(content).create();
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                shown.clear();
                String query = s.toString().toLowerCase();
                for (String item : all) if (item.toLowerCase().contains(query)) shown.add(item);
                listAdapter.notifyDataSetChanged();
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            setSelection(all.indexOf(shown.get(position)));
            dialog.dismiss();
        });
        dialog.show();
        return true;
    }
}
