/*
 * Builds a bottom sheet in steps. The constructor records the context, the cancel option and the
 * default display. builder() inflates view_actionsheet and creates the Dialog, and addSheetItem
 * queues items. show() turns the queued items into rows and displays the sheet. setCancelable,
 * setCanceledOnTouchOutside and show use the dialog field, so they throw NullPointerException if
 * builder() was not called first. Items may be added before or after builder(), because rows are
 * created only in show().
 */
package com.example.admin.frameworks.ios;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.admin.frameworks.R;

import java.util.ArrayList;
import java.util.List;

/**
 * iOS 风格的底部选择菜单：一列选项，下面一个“取消”。Call builder() right after the
 * constructor; tapping an item closes the sheet and calls its listener with the item's number
 * (from 1, top to bottom).
 */
public class ActionSheetDialog {
	private Context context;
	private Dialog dialog;
	private LinearLayout lLayout_content;
	private TextView txt_cancel;
	private boolean showCancel;
	private Display display;
	/**
	 * Created by the first addSheetItem; while it is null, show adds no item rows.
	 */
	private List<SheetItem> sheetItemList;

	public ActionSheetDialog(Context context) {
		this(context, true);
	}

	/** showCancel: whether the "取消" row is shown under the items. */
	public ActionSheetDialog(Context context, boolean showCancel) {
		this.context = context;
		this.showCancel = showCancel;
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
	}

	public ActionSheetDialog builder() {
		View view = LayoutInflater.from(context).inflate(R.layout.view_actionsheet, null);
		// Minimum width equals the screen width in pixels, so the sheet spans the display.
		view.setMinimumWidth(display.getWidth());
		lLayout_content = (LinearLayout) view.findViewById(R.id.lLayout_content);
		txt_cancel = (TextView) view.findViewById(R.id.txt_cancel);
		txt_cancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
		txt_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancel closes the sheet without calling any item listener.
				dialog.dismiss();
			}
		});

		dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
		dialog.setContentView(view);
		Window dialogWindow = dialog.getWindow();
		// Anchored bottom-left with zero offsets; together with the full width, this puts the
		// sheet flush along the bottom edge.
		dialogWindow.setGravity(Gravity.START | Gravity.BOTTOM);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0;
		lp.y = 0;
		dialogWindow.setAttributes(lp);
		return this;
	}

	public ActionSheetDialog setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
		return this;
	}

	public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
		dialog.setCanceledOnTouchOutside(cancel);
		return this;
	}

	/**
	 * @param strItem  选项文字
	 * @param color    选项颜色
	 * @param listener 点击回调
	 */
	public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color,
			OnSheetItemClickListener listener) {
		if (sheetItemList == null) {
			sheetItemList = new ArrayList<SheetItem>();
		}
		sheetItemList.add(new SheetItem(strItem, color, listener));
		return this;
	}

	private void setSheetItems() {
		if (sheetItemList == null || sheetItemList.size() <= 0) {
			return;
		}
		// Clearing first means a second show() rebuilds the rows instead of adding duplicates.
		lLayout_content.removeAllViews();
		float density = context.getResources().getDisplayMetrics().density;
		// The counter starts at 1, so listeners get 1-based numbers; the third item added reports
		// 3.
		for (int i = 1; i <= sheetItemList.size(); i++) {
			final int index = i;
			final SheetItem sheetItem = sheetItemList.get(i - 1);
			TextView textView = new TextView(context);
			textView.setText(sheetItem.name);
			textView.setTextSize(18);
			textView.setGravity(Gravity.CENTER);
			textView.setBackgroundColor(Color.WHITE);
			// Color.parseColor throws IllegalArgumentException on a malformed string; both enum
			// values are well-formed hex colours.
			textView.setTextColor(Color.parseColor(sheetItem.color.getName()));
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, (int) (45 * density + 0.5f));
			// Every row after the first gets a one-pixel top margin, which leaves a thin gap
			// between rows.
			params.topMargin = i == 1 ? 0 : 1;
			textView.setLayoutParams(params);
			textView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The sheet is closed before the listener runs; a null listener only closes
					// it.
					dialog.dismiss();
					if (sheetItem.itemClickListener != null) {
						sheetItem.itemClickListener.onClick(index);
					}
				}
			});
			lLayout_content.addView(textView);
		}
	}

	public void show() {
		setSheetItems();
		dialog.show();
	}

	public interface OnSheetItemClickListener {
		void onClick(int which);
	}

	private static class SheetItem {
		String name;
		OnSheetItemClickListener itemClickListener;
		SheetItemColor color;

		SheetItem(String name, SheetItemColor color, OnSheetItemClickListener itemClickListener) {
			this.name = name;
			// A null colour falls back to Blue.
			this.color = color == null ? SheetItemColor.Blue : color;
			this.itemClickListener = itemClickListener;
		}
	}

	public enum SheetItemColor {
		/**
		 * Hex strings read by Color.parseColor when the rows are built.
		 */
		Blue("#037BFF"), TextGray("#333333");

		private String name;

		SheetItemColor(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}
}
