/*
 * Preference click listener that opens the Umeng feedback screen from its
 * SettingPrefrenceActivity.
 */
package com.obdazo.kuailedabenying;

import android.preference.Preference;

import com.umeng.fb.UMFeedbackService;

class FeedbackPreferenceListener implements Preference.OnPreferenceClickListener {

	final SettingPrefrenceActivity activity;
	
	FeedbackPreferenceListener(
		final SettingPrefrenceActivity activity){
	
		this.activity=activity;
	}
	
	
	@Override
	public boolean onPreferenceClick(Preference preference) {
		// 手动打开用户反馈界面
		UMFeedbackService.openUmengFeedbackSDK(activity);
		// Returning true reports the click as handled, so no further default handling runs for it.
		return true;
	}

}
