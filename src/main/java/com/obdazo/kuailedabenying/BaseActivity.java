package com.obdazo.kuailedabenying;

import android.app.Activity;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.obdazo.widgets.ActionBar;
import com.obdazo.widgets.ClickAction;
import com.tencent.mobwin.AdView;

/**
 * Frame of the screens: the action bar, whose home button acts as Back, and the ad panel, whose
 * close button shows when an ad arrives.
 */
public class BaseActivity extends Activity {

	// Ad callbacks post their view changes here.
	final Handler handler = new Handler();
	View adContainer;

	@Override
	public void onContentChanged() {
		super.onContentChanged();
		ActionBar actionBar = getActionBarView();
		if(actionBar!=null)
			actionBar.setHomeAction(new ClickAction(new ActivityClickListener(this),R.drawable.icon_back,null));
		RelativeLayout panel = (RelativeLayout)findViewById(R.id.ad_panel);
		if(panel!=null){
			adContainer = findViewById(R.id.ad_container);
			((AdView)findViewById(R.id.adview)).setAdListener(new BaseAdListener(this));
			findViewById(R.id.btn_close).setOnClickListener(new PanelHideListener(this,panel));
		}
	}

	ActionBar getActionBarView() {
		return (ActionBar)findViewById(R.id.actionbar);
	}

	/**
	 * The bar holds one back button at most: an earlier one is replaced.
	 */
	void addBackButton(int icon, View.OnClickListener listener) {
		getActionBarView().clearActions();
		getActionBarView().addAction(new ClickAction(listener,icon,null));
	}

	void showProgress() {
		getActionBarView().setProgressBarVisibility(View.VISIBLE);
	}

	void hideProgress() {
		getActionBarView().setProgressBarVisibility(View.GONE);
	}

	/**
	 * What Back does; the Back key and the bar's home button both call it.
	 */
	void handleBackKey() {
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode==KeyEvent.KEYCODE_BACK){
			handleBackKey();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
