/*
 * Two list-row callbacks, one for a tap on the row and one for its join action, each given the row
 * position.
 */
package com.zenmelin.community.interfaceUtils;

public interface OnTwoItemClickListener {
    void OnItemClickListener(int position);
    void OnItemJoinClickListener(int position);
}
