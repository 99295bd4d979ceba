/*
 * Limits numeric input in a text field. It rebuilds the text as it would look after the edit and
 * splits it at the dots. The edit is rejected when the integer part is longer than maxLength or
 * the decimal part is longer than pointLength, and toastHint is shown if it is set. A limit of
 * zero or less is not checked, and the two-argument constructor leaves maxLength at zero.
 */
package com.MelleMex.Views;

import android.text.InputFilter;
import android.text.Spanned;

import com.MelleMex.Utils.Utils;

public class EdittextFilter implements InputFilter{
    private int maxLength ;
    private int pointLength ;
    private String toastHint;
    private static final String TAG = "EdittextFilter";

    public EdittextFilter(String toastHint, int pointLength){
        this.toastHint = toastHint;
        this.pointLength = pointLength;
    }

    public EdittextFilter(String toastHint, int pointLength, int maxLength){
        this.toastHint = toastHint;
        this.pointLength = pointLength;
        this.maxLength = maxLength;
    }
    /**
     * Returns null to accept the edit unchanged, or an empty string to drop it.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (Utils.isEmpty(source.toString())){
            return null;
        }
        //整數不能以"."開頭，可以以"0"開頭，但會自動最前面加上"0."
        if (dest.length() == 0 && (source.equals(".") || source.equals("0"))) {
            return "0.";
        }
        try{
            //編輯後的文字
            StringBuilder endText = new StringBuilder(dest.toString());
            // A selection is replaced by the new text and otherwise the text is inserted at the
            // cursor, so endText matches what the field would hold.
            if (dstart != dend){
                endText.replace(dstart,dend,source.toString());
            }else{
                endText.insert(dstart,source.toString());
            }
            // splits[0] is the integer part and splits[1] the decimal part; text with no dot
            // yields only splits[0].
            String[] splits = endText.toString().split("\\.");
            if (maxLength > 0){
                if (splits.length>0){
                    if (splits[0].length() > maxLength){
                        if (!Utils.isEmpty(toastHint)){
                            Utils.Toast(toastHint);
                        }
                        return "";
                    }
                }
            }
            if (pointLength > 0){
                if (splits.length > 1){
                    // With pointLength 2, typing 1 after "3.14" gives "3.141", whose decimal part
                    // has three digits, so the key is dropped.
                    if (splits[1].length() > pointLength){
                        if (!Utils.isEmpty(toastHint)){
                            Utils.Toast(toastHint);
                        }
                        return "";
                    }
                }

            }
        }catch(Exception e){
            // A failure during the checks is printed and the edit is still let through.
            e.printStackTrace();
        }

        return null;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public int getPointLength() {
        return pointLength;
    }
}
