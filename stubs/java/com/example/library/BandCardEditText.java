// Stand-in for BandCardEditText: an EditText that groups the typed card number in fours, separated by spaces.
package com.example.library;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class BandCardEditText extends EditText {

    private boolean formatting;

    public BandCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!formatting) {
                    group(s);
                }
            }
        });
    }

    private void group(Editable s) {
        String text = s.toString();
        String raw = text.replace(" ", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < raw.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                grouped.append(' ');
            }
            grouped.append(raw.charAt(i));
        }
        if (grouped.toString().equals(text)) {
            return;
        }
        // Keeps the cursor after the same number of characters as before.
        int cursor = Math.max(0, Math.min(getSelectionEnd(), text.length()));
        int before = text.substring(0, cursor).replace(" ", "").length();
        formatting = true;
        s.replace(0, s.length(), grouped);
        formatting = false;
        int position = 0;
        for (int seen = 0; position < s.length() && seen < before; position++) {
            if (s.charAt(position) != ' ') {
                seen++;
            }
        }
        setSelection(Math.min(position, length()));
    }
}
