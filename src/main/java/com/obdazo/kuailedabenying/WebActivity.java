/*
 * Shows the page named by the web_url resource in a WebView, with the progress bar shown until the
 * first load ends. WebPageClient receives this activity, and backClickListener is kept for a bar
 * button that steps back through the page history.
 */
package com.obdazo.kuailedabenying;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

public class WebActivity extends BaseActivity {

	WebView webView;
	final View.OnClickListener backClickListener = new WebBackClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);
		webView = (WebView)findViewById(R.id.web_view);
		webView.setWebViewClient(new WebPageClient(this));
		showProgress();
		webView.loadUrl(getString(R.string.web_url));
	}
}
