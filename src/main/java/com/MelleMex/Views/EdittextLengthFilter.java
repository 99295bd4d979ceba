/*
 * Caps the field at mMax characters, showing toastStr when no room is left and otherwise cutting
 * the inserted text down to what still fits.
 */
package com.MelleMex.Views;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.MelleMex.Utils.Utils;

public class EdittextLengthFilter implements InputFilter
{
    private int mMax;
    private Context context;
    private String toastStr;
    public EdittextLengthFilter(int max,Context context,String str) {
        mMax = max;
        this.context = context;
        this.toastStr = str;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // keep is the room left once the replaced range is removed: with mMax 5 and dest "abcd",
        // inserting "xyz" at the end gives keep 1, so only "x" is kept.
        int keep = mMax - (dest.length() - (dend - dstart));

        if (keep <= 0) {
            Utils.Toast(toastStr, context);
            return "";
        } else if (keep >= end - start) {
            return null;
        } else {
            //避免切斷代理對
            if (Character.isHighSurrogate(source.charAt(start + keep - 1))) {
                // Ending the cut on a high surrogate would keep half of a pair, so that character
                // is dropped as well.
                --keep;
                if (keep == start) {

                    return "";
                }
            }
            return source.subSequence(start, start + keep);
        }
    }

    public int getMax()
    {
        return mMax ;
    }
}
