package com.obdazo.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdazo.kuailedabenying.AttributeIds;
import com.obdazo.kuailedabenying.R;

/**
 * 标题栏组件，有一个小图标，一个标题栏，以及可选的可操作按钮
 * 
 */
public class ActionBar extends RelativeLayout implements View.OnClickListener {
	/**
	 * This bar's own inflated layout.
	 */
	private RelativeLayout actionBarLayout;

	// 标题栏LOGO
	private ImageView logoView;

	// LOGO按钮的背景区域
	private RelativeLayout homeBackground;

	// LOGO按钮
	private ImageButton homeButton;

	// 代表返回的标志
	private View backView;

	// 一般为当前页面的标题
	private TextView titleView;

	// 操作按钮区域
	private LinearLayout actionsLayout;
	private ProgressBar progressBar;

	private LayoutInflater inflater;

	public ActionBar(Context context, AttributeSet attrs) {
		super(context, attrs);

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent, so the root's own layout params are ignored; it is attached
		// as this view's only child just below.
		actionBarLayout = (RelativeLayout) inflater.inflate(
				R.layout.actionbar, null);

		this.addView(actionBarLayout);

		logoView = (ImageView) this.actionBarLayout
				.findViewById(R.id.actionbar_home_logo);
		homeBackground = (RelativeLayout) this.actionBarLayout
				.findViewById(R.id.actionbar_home_bg);
		homeButton = (ImageButton) this.actionBarLayout
				.findViewById(R.id.actionbar_home_btn);
		backView = this.actionBarLayout.findViewById(R.id.actionbar_home_is_back);
		titleView = (TextView) this.actionBarLayout
				.findViewById(R.id.actionbar_title);
		actionsLayout = (LinearLayout) this.actionBarLayout
				.findViewById(R.id.actionbar_actions);
		progressBar = (ProgressBar) this.actionBarLayout
				.findViewById(R.id.actionbar_progress);

		// 读取由attrs指定的属性值
		TypedArray a = context.obtainStyledAttributes(attrs,
				AttributeIds.attributeIds);

		// Index 0 is the first id in AttributeIds.attributeIds. An absent attribute gives null,
		// and the layout's title is then left unchanged.
		String title = a.getString(0);
		if (title != null) {
			this.setTitle(title);
		}

		// The TypedArray must be recycled once read; it is not used after this.
		a.recycle();

	}

	public void hideHomeBg() {
		homeBackground.setVisibility(View.GONE);
	}

	/**
	 * The Action travels as the button's tag and this view is the listener, so onClick finds the
	 * handler from the tag. This also shows the home background again after hideHomeBg.
	 */
	public void setHomeAction(final Action action) {
		homeButton.setOnClickListener(this);
		homeButton.setTag(action);

		homeButton.setImageResource(action.getIconRes());
		homeBackground.setVisibility(View.VISIBLE);
	}

	public void setTitle(CharSequence title) {
		titleView.setText(title);
	}

	/**
	 * Adds a button that runs the action on click, through its tag as the home button does.
	 */
	public void addAction(final Action action) {
		ImageButton button = new ImageButton(getContext());
		button.setImageResource(action.getIconRes());
		button.setTag(action);
		button.setOnClickListener(this);
		actionsLayout.addView(button);
	}

	public void clearActions() {
		actionsLayout.removeAllViews();
	}

	public void setProgressBarVisibility(int visibility) {
		progressBar.setVisibility(visibility);
	}

	@Override
	public void onClick(View v) {
		Object tag = v.getTag();
		// Views whose tag is not an Action are ignored.
		if (tag instanceof Action) {
			((Action) tag).onAction(v);
		}
	}
}
