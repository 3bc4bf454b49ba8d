/* Stand-in for FlycoTabLayout's tab listener (the library is not on Maven Central). */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
