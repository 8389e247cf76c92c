/*
 * Callback for a tap on one list item, given its position.
 */
package com.zenmelin.community.interfaceUtils;

public interface OnSingleItemClicListener {
    void OnItemClickListener(int position);
}
