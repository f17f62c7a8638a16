/*
 * Gives ScoreAdapter a package-private copy of the app's resource ids, grouped in nested classes
 * that mirror the app R class's own groups, so a reference such as R.drawable.ic_green_dot written
 * against this holder yields the same id as the app's. Each field is assigned straight from the
 * matching field of com.selrenix.precisionpro.R. A resource renamed or removed there therefore
 * stops this class compiling, and any resource the adapter newly needs must first get its own line
 * here.
 */
package scorecard;

/**
 * The app's resources under the names ScoreAdapter uses for them: its score-row ids sit in a
 * group it calls id_2 (a decompiler rename of R.id), the others keep their own group names. Each
 * constant is the app's resource id (com.selrenix.precisionpro.R).
 */
final class ScoreAdapterResources {
    /**
     * Private so that no instance is ever made; only the static constants are read.
     */
    private ScoreAdapterResources() {
    }

    /**
     * Named R so that code in this package can keep the usual R.group.name form against this
     * holder; being package-private, it is seen only inside the scorecard package.
     */
    static final class R {
        static final class array {
            /**
             * An array resource id, not the array itself; the labels still have to be read through
             * Resources.
             */
            static final int holes_data_label = com.selrenix.precisionpro.R.array.holes_data_label;
        }
        /**
         * Colour resource ids, not ARGB values: each must be resolved through a Context or
         * Resources before it is used as a colour.
         */
        static final class color {
            static final int colorBlackText = com.selrenix.precisionpro.R.color.colorBlackText;
            static final int colorGrey = com.selrenix.precisionpro.R.color.colorGrey;
            static final int colorLightGray = com.selrenix.precisionpro.R.color.colorLightGray;
            static final int colorWhite = com.selrenix.precisionpro.R.color.colorWhite;
            static final int color_mineral_green_text = com.selrenix.precisionpro.R.color.color_mineral_green_text;
            static final int transparent = com.selrenix.precisionpro.R.color.transparent;
        }
        /**
         * Drawable ids for the score marks: arrows, crosses, a dot and radio-button states.
         */
        static final class drawable {
            static final int ic_cross_small = com.selrenix.precisionpro.R.drawable.ic_cross_small;
            static final int ic_down_arrow_selected = com.selrenix.precisionpro.R.drawable.ic_down_arrow_selected;
            static final int ic_green_dot = com.selrenix.precisionpro.R.drawable.ic_green_dot;
            static final int ic_left_arrow_selected = com.selrenix.precisionpro.R.drawable.ic_left_arrow_selected;
            static final int ic_miss_left_arrow_red = com.selrenix.precisionpro.R.drawable.ic_miss_left_arrow_red;
            static final int ic_miss_right_arrow_red = com.selrenix.precisionpro.R.drawable.ic_miss_right_arrow_red;
            static final int ic_radio_button_grey = com.selrenix.precisionpro.R.drawable.ic_radio_button_grey;
            static final int ic_radio_button_red = com.selrenix.precisionpro.R.drawable.ic_radio_button_red;
            static final int ic_right_arrow_selected = com.selrenix.precisionpro.R.drawable.ic_right_arrow_selected;
            static final int ic_up_arrow_selected = com.selrenix.precisionpro.R.drawable.ic_up_arrow_selected;
        }
        /**
         * Three families of nine numbered slots, ivValue, rlValue and tvValue from 1 to 9, plus
         * the row label; each family carries the same nine numbers.
         */
        static final class id_2 {
            static final int ivValue1 = com.selrenix.precisionpro.R.id.ivValue1;
            static final int ivValue2 = com.selrenix.precisionpro.R.id.ivValue2;
            static final int ivValue3 = com.selrenix.precisionpro.R.id.ivValue3;
            static final int ivValue4 = com.selrenix.precisionpro.R.id.ivValue4;
            static final int ivValue5 = com.selrenix.precisionpro.R.id.ivValue5;
            static final int ivValue6 = com.selrenix.precisionpro.R.id.ivValue6;
            static final int ivValue7 = com.selrenix.precisionpro.R.id.ivValue7;
            static final int ivValue8 = com.selrenix.precisionpro.R.id.ivValue8;
            static final int ivValue9 = com.selrenix.precisionpro.R.id.ivValue9;
            static final int rlValue1 = com.selrenix.precisionpro.R.id.rlValue1;
            static final int rlValue2 = com.selrenix.precisionpro.R.id.rlValue2;
            static final int rlValue3 = com.selrenix.precisionpro.R.id.rlValue3;
            static final int rlValue4 = com.selrenix.precisionpro.R.id.rlValue4;
            static final int rlValue5 = com.selrenix.precisionpro.R.id.rlValue5;
            static final int rlValue6 = com.selrenix.precisionpro.R.id.rlValue6;
            static final int rlValue7 = com.selrenix.precisionpro.R.id.rlValue7;
            static final int rlValue8 = com.selrenix.precisionpro.R.id.rlValue8;
            static final int rlValue9 = com.selrenix.precisionpro.R.id.rlValue9;
            static final int tvRowLabel = com.selrenix.precisionpro.R.id.tvRowLabel;
            static final int tvValue1 = com.selrenix.precisionpro.R.id.tvValue1;
            static final int tvValue2 = com.selrenix.precisionpro.R.id.tvValue2;
            static final int tvValue3 = com.selrenix.precisionpro.R.id.tvValue3;
            static final int tvValue4 = com.selrenix.precisionpro.R.id.tvValue4;
            static final int tvValue5 = com.selrenix.precisionpro.R.id.tvValue5;
            static final int tvValue6 = com.selrenix.precisionpro.R.id.tvValue6;
            static final int tvValue7 = com.selrenix.precisionpro.R.id.tvValue7;
            static final int tvValue8 = com.selrenix.precisionpro.R.id.tvValue8;
            static final int tvValue9 = com.selrenix.precisionpro.R.id.tvValue9;
        }
        /**
         * Layout id of one individual round score row.
         */
        static final class layout {
            static final int list_item_individual_round_score = com.selrenix.precisionpro.R.layout.list_item_individual_round_score;
        }
        /**
         * String resource ids for the dash texts; the text itself is read through Resources.
         */
        static final class string {
            static final int _dash_present = com.selrenix.precisionpro.R.string._dash_present;
            static final int symbol_dash_with_space = com.selrenix.precisionpro.R.string.symbol_dash_with_space;
        }
    }
}
