/*
 * TextWatcher that reformats a phone number as it is typed, using libphonenumber's
 * AsYouTypeFormatter for one region. afterTextChanged runs formatNumber, which usually prefixes
 * the digits with "+countryCode", formats them and strips the prefix again; it then rewrites the
 * Editable and restores the cursor. Typing or deleting a separator sets busy and stops
 * reformatting until the field is empty. selfChanging stops the watcher from reacting to its own
 * rewrite.
 */
package app.phone;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;

import io.michaelrocks.libphonenumber.android.AsYouTypeFormatter;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

public final class PhoneNumberWatcher
        implements TextWatcher {
    public boolean busy;
    /**
     * Numeric dialling code put in front of the digits; the String parameter of the same name is
     * the region passed to the formatter instead.
     */
    public int countryCode;
    public AsYouTypeFormatter formatter;
    public boolean selfChanging = false;
    public Editable lastEditable = null;
    public boolean restoring = false;
    public final boolean alwaysPrefix;

    public PhoneNumberWatcher(Context ctx, String countryCode, int initialValue, boolean alwaysPrefix)
    {
        if (countryCode == null || countryCode.length() == 0) {
            throw new IllegalArgumentException();
        }
        PhoneNumberUtil utils = PhoneNumberUtil.createInstance(ctx);

        this.countryCode = initialValue;
        formatter = utils.getAsYouTypeFormatter(countryCode);
        formatter.clear();
        if (this.lastEditable != null) {
            restoring = true;

            String clean = PhoneNumberUtil.normalizeDigitsOnly(lastEditable);
            this.lastEditable.replace(0, this.lastEditable.length(), clean, 0, clean.length());

            restoring = false;
        }
        this.alwaysPrefix = alwaysPrefix;
    }

    public final String formatNumber(CharSequence s)
    {
        String result = "";
        char lastDigit = 0;
        formatter.clear();

        String cc = "+" + countryCode;

        // e.g. countryCode 44 and input "7911123456" become "+447911123456"; input starting with
        // '0' is formatted without the prefix unless alwaysPrefix is set.
        if (alwaysPrefix || s.length() > 0 && s.charAt(0) != '0') s = cc + s;

        // Each non-separator character is fed one step late and the last one after the loop, so
        // the string used is the formatter's output after every character; typed separators are
        // dropped.
        for (int i = 0, cnt = s.length(); i < cnt; i++) {
            char ch = s.charAt(i);

            if (PhoneNumberUtils.isNonSeparator(ch)) {
                if (lastDigit != 0) {
                    result = formatter.inputDigit(lastDigit);
                }

                lastDigit = ch;
            }
        }

        String alignZero = lastDigit != 0 ? formatter.inputDigit(lastDigit) : result;

        alignZero = alignZero.trim();

        // strip the country code prefix that was added for formatting
        if (alwaysPrefix || s.length() == 0 || s.charAt(0) != '0') {
            // A result no longer than the prefix, such as "+44" alone, becomes empty; otherwise
            // the prefix and one following space are removed.
            if (alignZero.length() > cc.length()) {
                if (alignZero.charAt(cc.length()) == ' ') alignZero = alignZero.substring(cc.length() + 1);
                else alignZero = alignZero.substring(cc.length());
            } else alignZero = "";
        }
        return !TextUtils.isEmpty(alignZero) ? alignZero : "";
    }
    
    @Override
    public final synchronized void afterTextChanged(Editable s) {
        // While busy nothing is reformatted; busy clears only once the field is empty.
        if (busy) {
            busy = s.length() != 0;
        } else {
            if (selfChanging) return;
            
            int selectionStart = Selection.getSelectionEnd(s);
            int first = 0;
            // A cursor at the end of the text goes to the end of the formatted string.
            if (selectionStart == s.length()) first = 1;
            String input = formatNumber(s);
            if (!input.equals(s.toString())) {
                if (first != 0) {
                    selectionStart = input.length();
                } else {
                    int last = 0;
                    
                    // keep the cursor after the same number of digits in the formatted text
                    for (int i = 0; i < s.length() && i < selectionStart; ++i) {
                        // e.g. with six digits before the cursor and formatted text "7911 123456",
                        // the cursor lands at index 7, just after "12".
                        if (PhoneNumberUtils.isNonSeparator(s.charAt(i))) ++last;
                    }
                    int counted = 0;
                    
                    selectionStart = input.length();
                    for (int j = 0; j < input.length(); ++j) {
                        if (counted == last) {
                            selectionStart = j;
                            break;
                        }
                        
                        if (PhoneNumberUtils.isNonSeparator(input.charAt(j))) ++counted;
                    }
                }
            }
              if (first == 0) {
                  int cursor = selectionStart;
                  
                  // Moves the cursor left past separators, so it sits right after a digit or at
                  // the start.
                  do {
                      first = cursor - 1;
                      if(first <= 0 || PhoneNumberUtils.isNonSeparator(input.charAt(first))) {
                          selectionStart = cursor;
                          break;
                      }
                      
                      cursor = first;
                  } while (true);
              }

              try {
                  // selfChanging stays set during the rewrite, so the callbacks it triggers return
                  // early.
                  this.selfChanging = true;
                  s.replace(0, s.length(), input, 0, input.length());
                  this.selfChanging = false;
                  this.lastEditable = s;

                  Selection.setSelection(s, selectionStart);
              } catch (Exception ex) {
                  ex.printStackTrace();
              }
          }
     }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        boolean busy = false;
        // count characters from start are about to be replaced; if any of them is a separator,
        // busy is set and the formatter is reset, unless restoring is set.
        if (!selfChanging && !this.busy && count > 0) {
            for (int i = start; i < start + count; ++i) {
                if (!PhoneNumberUtils.isNonSeparator(s.charAt(i))) {
                    busy = true;
                    break;
                }
            }
            
            if (busy && !restoring) {
                this.busy = true;
                formatter.clear();
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        boolean busy = false;
        // Same rule for the count characters just inserted: typing a separator also turns
        // reformatting off.
        if (!selfChanging && !this.busy && count > 0) {
            for (int i = start; i < start + count; ++i) {
                if (!PhoneNumberUtils.isNonSeparator(s.charAt(i))) {
                    busy = true;
                    break;
                }
            }
            
            if (busy) {
                this.busy = true;
                formatter.clear();
            }
        }
    }
}
