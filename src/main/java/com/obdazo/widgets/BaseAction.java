package com.obdazo.widgets;

/**
 * 实现Action的方法，为了之后子类实现时，不需要全部实现
 * 
 */
public abstract class BaseAction implements Action {

	/**
	 * Fixed at construction; subclasses only supply onAction.
	 */
	private int iconRes;

	public BaseAction(int icon) {
		iconRes = icon;
	}

	@Override
	public int getIconRes() {
		return iconRes;
	}

}
