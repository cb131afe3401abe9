/*
 * Runnable that makes btn_close visible in its BaseAdListener's activity. BaseAdListener posts it
 * once an ad arrives.
 */
package com.obdazo.kuailedabenying;

import android.view.View;

class ShowAdCloseButtonTask implements Runnable {

	final BaseAdListener owner;
	
	ShowAdCloseButtonTask(final BaseAdListener owner){
		
		this.owner=owner;
	}
	
	@Override
	public void run() {
		owner.activity.findViewById(R.id.btn_close).setVisibility(View.VISIBLE);
	}

}
