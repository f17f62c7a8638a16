package app.golf.overlay;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

/**
 * An {@link InputFilter} that checks the current text against a pattern of up to
 * {@code maxDigits - 1} integer digits and at most one decimal digit. New input is
 * rejected while the current text does not match, except for edits inside the
 * integer part of a dotted value that is still shorter than {@code maxDigits}.
 */
public final class DecimalDigitsInputFilter implements InputFilter {

    public final int maxDigits;
    public final Pattern pattern;

    public DecimalDigitsInputFilter(int maxDigits) {
        this.maxDigits = maxDigits;

        // For maxDigits 4 this gives "[0-9]{0,3}+((\.[0-9]{0,1})?)||(\.)?", which matches "123",
        // "123.4", "." and "". maxDigits must be at least 1, since 0 builds "{0,-1}" and compiling
        // throws.
        String sb = "[0-9]{0," +
                (maxDigits - 1) +
                "}+((\\.[0-9]{0,1})?)||(\\.)?";

        Pattern compile = Pattern.compile(sb);
        Intrinsics.checkNotNullExpressionValue(compile, "compile(\"[0-9]{0,\" + (di\u2026ro - 1) + \"})?)||(\\\\.)?\")");
        pattern = compile;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Checks the text before the edit, not the result. The incoming source is never examined.
        String toString = String.valueOf(dest);
        Matcher matcher = pattern.matcher(toString);
        Intrinsics.checkNotNullExpressionValue(matcher, "mPattern.matcher(dest.toString())");
        if (!matcher.matches()) {
            boolean dotted = false;
            boolean containsDot = dest != null && StringsKt.contains(dest, ".", false);

            if (containsDot) {
                dotted = true;
            }

            if (dotted) {
                List split = StringsKt.split(dest, new String[]{"."}, false, 0);
                // Allows edits placed within a short integer part. For example, with maxDigits 4
                // and dest "12.34", typing at index 1 is kept.
                if (((String) split.get(0)).length() < maxDigits && dstart <= ((String) split.get(0)).length()) {
                    return null;
                }
            }
        }

        // Returning "" drops the edit, and null keeps it as typed.
        return !matcher.matches() ? "" : null;
    }
}
