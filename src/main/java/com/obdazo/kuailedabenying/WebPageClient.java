package com.obdazo.kuailedabenying;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Loads every followed link inside the same web view and keeps the back button in step with the
 * history.
 */
class WebPageClient extends WebViewClient {
		
		final WebActivity activity;
		
		
		WebPageClient(
			final WebActivity activity){ 
		
			this.activity=activity;
		}
									
		
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// Matches the showProgress call made when a link is loaded.
			activity.hideProgress();
			// Checked once the page has loaded and the history holds it, so the button reflects
			// whether going back is possible.
			if(activity.webView.canGoBack()){
				activity.addBackButton(R.drawable.icon_back,activity.backClickListener);
			} else {
				activity.getActionBarView().clearActions();
			}
		};
		
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {			
			System.out.println("url--->"+url);
			// video links are not loaded in the page
			if(!url.contains(".mp4") && !url.contains(".3gp")){
				activity.showProgress();
				activity.webView.loadUrl(url);
			}
			
			return true;
		}
	}
