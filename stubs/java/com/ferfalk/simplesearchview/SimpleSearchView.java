/*
 * Stand-in for SimpleSearchView (com.ferfalk.simplesearchview), which is not served here: only the
 * members the app calls. A search bar, hidden until showSearch(); every change of its text field
 * goes to the OnQueryTextListener, the keyboard's search action submits, and "Close" empties the
 * field, reports it cleared and hides the bar again.
 */
package com.ferfalk.simplesearchview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class SimpleSearchView extends LinearLayout {
    private final EditText searchEditText;
    private OnQueryTextListener onQueryTextListener;

    public SimpleSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        setVisibility(GONE);

        searchEditText = new EditText(context);
        searchEditText.setHint("Search");
        searchEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onQueryTextListener != null) onQueryTextListener.onQueryTextChange(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (onQueryTextListener != null) onQueryTextListener.onQueryTextSubmit(v.getText().toString());
            return true;
        });
        addView(searchEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> {
            searchEditText.setText("");
            setVisibility(GONE);
            if (onQueryTextListener != null) onQueryTextListener.onQueryTextCleared();
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Opens the bar and focuses its field; no animation here, whatever the argument. */
    public void showSearch(boolean animate) {
        setVisibility(VISIBLE);
        searchEditText.requestFocus();
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        onQueryTextListener = listener;
    }

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);

        boolean onQueryTextCleared();
    }
}
