/*
 * Limits digits after the decimal point by looking only at the text already in the field, not at
 * the incoming text. Once the decimal part holds pointLength digits, an edit whose cursor sits
 * after the dot is dropped and toastStr is shown if set.
 */
package com.MelleMex.Views;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.MelleMex.Utils.Utils;

@Deprecated
public class EdittextPointFilter implements InputFilter
{
    private int pointLength ;
    private Context context;
    private String toastStr;
    public EdittextPointFilter(int max, Context context, String str) {
        pointLength = max;
        this.context = context;
        this.toastStr = str;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        //整數不能以"."開頭，輸入"."時會自動變成"0."
        if (dest.length() == 0 && (source.equals("."))){
            // An empty field given "." receives "0." instead.
            return "0.";

        }

        //1.取得輸入框中的文字
        String destStr = dest.toString();
        //2.找看有無包含 "."
        String[] split = destStr.split("\\.");
        if(split.length > 1){
            // With pointLength 2 and "3.14", a cursor at 2 gives 4 - 2 = 2 < 3 and is blocked,
            // while a cursor at 1, before the dot, gives 3 and is allowed.
            if(split[1].length() == pointLength  && dest.length() - dstart < pointLength + 1){
                if (!Utils.isEmpty(toastStr)){
                    Utils.Toast(toastStr, context);
                }
                return "";
            }
        }
        return null;
    }
    public int getMax()
    {
        return pointLength ;
    }
}
