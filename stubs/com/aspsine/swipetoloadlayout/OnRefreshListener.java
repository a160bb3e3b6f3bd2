// Stand-in for the SwipeToLoadLayout library: callback for a pull-down refresh.
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
