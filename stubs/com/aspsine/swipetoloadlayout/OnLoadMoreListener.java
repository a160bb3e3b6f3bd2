// Stand-in for the SwipeToLoadLayout library: callback for a pull-up load-more.
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
