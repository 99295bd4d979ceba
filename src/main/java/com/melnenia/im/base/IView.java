/*
 * Empty interface that declares no members for its implementers.
 */
package com.melnenia.im.base;

public interface IView {

}
