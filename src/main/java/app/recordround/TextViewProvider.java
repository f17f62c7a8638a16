/*
 * Lazy supplier of one text view from a ScoreHeaderViewHolder's binding: kind 0 yields
 * primaryText, and every other kind yields secondaryText.
 */
package app.recordround;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TextViewProvider extends Lambda implements Function0 {
    public final int kind;
    public final ScoreHeaderViewHolder owner;

    public TextViewProvider(ScoreHeaderViewHolder scoreHeaderViewHolder, int kind) {
        // Arity 0, matching Function0.
        super(0);
        this.kind = kind;
        this.owner = scoreHeaderViewHolder;
    }

    @Override
    public final Object invoke() {
        ScoreHeaderViewHolder scoreHeaderViewHolder = this.owner;
        switch (this.kind) {
            case 0:
                return (AppCompatTextView) scoreHeaderViewHolder.binding.primaryText;
            case 1:
                return (AppCompatTextView) scoreHeaderViewHolder.binding.secondaryText;
            default:
                // Kinds other than 0 and 1 fall back to secondaryText as well.
                return (AppCompatTextView) scoreHeaderViewHolder.binding.secondaryText;
        }
    }
}
