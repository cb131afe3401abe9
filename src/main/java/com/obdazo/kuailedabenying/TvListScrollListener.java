/*
 * Loads the next page of videos when the user scrolls to the end of the list. onScrollStateChanged
 * records the scroll state, and onScroll uses it together with the activity's loading flag.
 * Setting loading before loadPage blocks repeat requests until the response handler clears it.
 */
package com.obdazo.kuailedabenying;

import android.widget.AbsListView;

class TvListScrollListener implements AbsListView.OnScrollListener {

	final TV_Detail_Activity activity;
	
	TvListScrollListener(
		final TV_Detail_Activity activity){
	
		this.activity=activity;
	}
	
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// At the end, the last visible index equals the last item index: first 10, 5 visible and
		// 15 total gives 14 == 14. Requiring a non-idle state skips the callbacks made while no
		// scroll is under way.
		if(!activity.loading && activity.lastScrollState!=AbsListView.OnScrollListener.SCROLL_STATE_IDLE
				  && firstVisibleItem+visibleItemCount-1==totalItemCount-1){
			activity.page++;
			activity.loading=true;
			activity.loadPage(activity.seriesId, activity.page);
		}
	}
	
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		activity.lastScrollState = scrollState;
	}
	
}
