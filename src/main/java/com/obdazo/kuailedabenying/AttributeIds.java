package com.obdazo.kuailedabenying;

//注意，每次资源id发生变化时，需要修改下面的数据
public final class AttributeIds {

	/**
	 * Must match the generated resource id of the attribute at index 0.
	 */
	public static final int[] attributeIds = new int[]{

		2130771968  // 0

	};
}
