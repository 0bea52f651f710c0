/*
 * Keeps the field's text equal to applyMask(raw(text)): after every edit, the watcher strips the
 * mask's fixed characters and lays the rest back out on the mask. raw and applyMask are inverses
 * over the mask's fixed characters, and the length filter caps the field at the mask's length. The
 * formatting flag stops the watcher from reacting to its own replacement.
 */
package com.tech.bazaar.onboarding.common.maskedinput;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text that lays the typed characters out on a mask, e.g. a national id as
 * "#####-#######-#": each '#' takes one typed character, the other mask characters are inserted
 * as the user types. {@link #getRawText()} gives the typed characters without the mask.
 */
public class MaskedEditText extends AppCompatEditText {
    /** National id (CNIC) layout: 5, 7 and 1 digits. */
    public static final String DEFAULT_MASK = "#####-#######-#";
    /**
     * Only this character marks a typed slot; every other mask character is fixed.
     */
    private static final char PLACEHOLDER = '#';

    @NonNull
    private String mask = DEFAULT_MASK;
    private boolean formatting;

    public MaskedEditText(@NonNull Context context) {
        super(context);
        init();
    }

    public MaskedEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaskedEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Caps input at the mask's length, which is 15 characters for DEFAULT_MASK.
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(mask.length())});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                // Typing 1234567 under DEFAULT_MASK: raw keeps 1234567 and applyMask gives
                // 12345-67. Typing 12345 gives 12345 with no trailing hyphen; the hyphen arrives
                // with the sixth digit.
                String formatted = applyMask(raw(s.toString()));
                if (!formatted.contentEquals(s)) {
                    formatting = true;
                    // replace fires afterTextChanged again, and the flag makes that nested call
                    // return at once.
                    s.replace(0, s.length(), formatted);
                    formatting = false;
                }
            }
        });
    }

    public void setMask(@NonNull String mask) {
        this.mask = mask;
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(mask.length())});
        // Reformats the current text under the new mask and length.
        setText(applyMask(getRawText()));
    }

    @NonNull
    public String getMask() {
        return mask;
    }

    /** The typed characters, without the characters the mask adds. */
    @NonNull
    public String getRawText() {
        CharSequence text = getText();
        return raw(text == null ? "" : text.toString());
    }

    private String raw(String text) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Drops any character that is fixed in the current mask, whether typed or inserted:
            // under DEFAULT_MASK a typed '-' vanishes, while a typed '#' stays.
            boolean fixed = c != PLACEHOLDER && mask.indexOf(c) >= 0;
            if (!fixed) {
                out.append(c);
            }
        }
        return out.toString();
    }

    private String applyMask(String raw) {
        StringBuilder out = new StringBuilder();
        int next = 0;
        // Stops at whichever ends first, so fixed characters after the last typed one are never
        // appended.
        for (int i = 0; i < mask.length() && next < raw.length(); i++) {
            char m = mask.charAt(i);
            if (m == PLACEHOLDER) {
                out.append(raw.charAt(next++));
            } else {
                out.append(m);
            }
        }
        return out.toString();
    }
}
