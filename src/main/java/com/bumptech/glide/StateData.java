package com.bumptech.glide;

/**
 * The app's list of US states for the missing-course form (not part of Glide): the 50 states, the
 * District of Columbia and four territories, 55 entries in alphabetical order.
 */
public final class StateData {
    private static final String[] US_STATES = {
            "Alabama", "Alaska", "American Samoa", "Arizona", "Arkansas", "California", "Colorado",
            "Connecticut", "Delaware", "District of Columbia", "Florida", "Georgia", "Guam", "Hawaii",
            "Idaho", "Illinois", "Indiana", "Iowa", "Kansas", "Kentucky", "Louisiana", "Maine",
            "Maryland", "Massachusetts", "Michigan", "Minnesota", "Mississippi", "Missouri", "Montana",
            "Nebraska", "Nevada", "New Hampshire", "New Jersey", "New Mexico", "New York",
            "North Carolina", "North Dakota", "Ohio", "Oklahoma", "Oregon", "Pennsylvania",
            "Puerto Rico", "Rhode Island", "South Carolina", "South Dakota", "Tennessee", "Texas",
            "U.S. Virgin Islands", "Utah", "Vermont", "Virginia", "Washington", "West Virginia",
            "Wisconsin", "Wyoming"
    };

    private StateData() {
    }

    /** A new copy of the list each call. */
    public static String[] getUsStates() {
        return US_STATES.clone();
    }
}
