package com.obdazo.widgets;

import android.view.View;

/**
 * 通过setTag(action)注册拥有getIconRes()和触发函数onAction的对象，作为Tag达到触发事件的目的
 * 
 * <p>This Action is performed when user clicks on the ActionBar item.</p> 
 */
public class ClickAction extends BaseAction {
	private View.OnClickListener clickListener;
	private String label;

	public ClickAction(View.OnClickListener listener, int icon, String label) {
		super(icon);
		clickListener = listener;
		this.label = label;
	}

	@Override
	public void onAction(View view) {
		// Forwards to the listener given at construction, which must be non-null.
		clickListener.onClick(view);
	}
}
