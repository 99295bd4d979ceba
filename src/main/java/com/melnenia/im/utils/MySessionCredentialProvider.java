/*
 * Declares an empty class with no fields or methods.
 */
package com.melnenia.im.utils;

public class MySessionCredentialProvider {
}
