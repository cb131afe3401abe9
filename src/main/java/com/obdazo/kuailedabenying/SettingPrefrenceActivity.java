/*
 * Settings screen built from the settings XML resource, with a click listener on the preference
 * keyed feedback, which must exist in that XML.
 */
package com.obdazo.kuailedabenying;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class SettingPrefrenceActivity extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
		findPreference("feedback").setOnPreferenceClickListener(new FeedbackPreferenceListener(this));
	}
}
