/*
 * Builder-style dialog. The constructor stores the context and the display. builder() inflates
 * view_alertdialog, hides every part and creates the Dialog. Setters fill in text and record which
 * parts were configured, and show() calls setLayout to reveal those parts. Every setter and show()
 * use views created in builder(), so builder() must be called first. Each button runs the caller's
 * listener and then closes the dialog.
 */
package com.example.admin.frameworks.ios;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.admin.frameworks.R;

/**
 * iOS 风格的提示框：标题、内容、一或两个按钮。Call builder() right after the constructor; a
 * button closes the dialog after running its listener.
 */
public class AlertDialog {
	private Context context;
	private Dialog dialog;
	private LinearLayout lLayout_bg;
	private TextView txt_title;
	private TextView txt_msg;
	private Button btn_neg;
	private Button btn_pos;
	private ImageView img_line;
	private Display display;
	/**
	 * These flags are set by the setters and read only in setLayout; nothing resets them, so a
	 * part that was set once stays visible on later shows.
	 */
	private boolean showTitle = false;
	private boolean showMsg = false;
	private boolean showPosBtn = false;
	private boolean showNegBtn = false;

	public AlertDialog(Context context) {
		this.context = context;
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
	}

	public AlertDialog builder() {
		View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog, null);
		lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
		txt_title = (TextView) view.findViewById(R.id.txt_title);
		// Every part starts hidden, and setLayout reveals only what was configured.
		txt_title.setVisibility(View.GONE);
		txt_msg = (TextView) view.findViewById(R.id.txt_msg);
		txt_msg.setVisibility(View.GONE);
		btn_neg = (Button) view.findViewById(R.id.btn_neg);
		btn_neg.setVisibility(View.GONE);
		btn_pos = (Button) view.findViewById(R.id.btn_pos);
		btn_pos.setVisibility(View.GONE);
		img_line = (ImageView) view.findViewById(R.id.img_line);
		img_line.setVisibility(View.GONE);

		dialog = new Dialog(context, R.style.AlertDialogStyle);
		dialog.setContentView(view);
		// The dialog body is 85 percent of the screen width; on a 1080 px wide display that is 918
		// px, with the height wrapping its content.
		lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
				(int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
		return this;
	}

	public AlertDialog setTitle(String title) {
		showTitle = true;
		// A null or empty title falls back to 提示.
		txt_title.setText(TextUtils.isEmpty(title) ? "提示" : title);
		return this;
	}

	public AlertDialog setMsg(String msg) {
		showMsg = true;
		// The message is shown as given, even when it is empty.
		txt_msg.setText(msg);
		return this;
	}

	public AlertDialog setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
		return this;
	}

	public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
		showPosBtn = true;
		btn_pos.setText(TextUtils.isEmpty(text) ? "确定" : text);
		btn_pos.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The caller's listener runs while the dialog is still open; a null listener just
				// closes the dialog.
				if (listener != null) {
					listener.onClick(v);
				}
				dialog.dismiss();
			}
		});
		return this;
	}

	public AlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
		showNegBtn = true;
		btn_neg.setText(TextUtils.isEmpty(text) ? "取消" : text);
		btn_neg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onClick(v);
				}
				dialog.dismiss();
			}
		});
		return this;
	}

	/** Without title and message, the title shows "提示"; without buttons, one "确定" closes it. */
	private void setLayout() {
		// When only a message was set, no title is shown.
		if (!showTitle && !showMsg) {
			txt_title.setText("提示");
			txt_title.setVisibility(View.VISIBLE);
		}
		if (showTitle) {
			txt_title.setVisibility(View.VISIBLE);
		}
		if (showMsg) {
			txt_msg.setVisibility(View.VISIBLE);
		}
		// The default 确定 button, which only closes the dialog, is used only when neither button
		// was configured.
		if (!showPosBtn && !showNegBtn) {
			btn_pos.setText("确定");
			btn_pos.setVisibility(View.VISIBLE);
			btn_pos.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
		}
		if (showPosBtn) {
			btn_pos.setVisibility(View.VISIBLE);
		}
		if (showNegBtn) {
			btn_neg.setVisibility(View.VISIBLE);
		}
		// The divider appears only when both buttons are visible.
		if (showPosBtn && showNegBtn) {
			img_line.setVisibility(View.VISIBLE);
		}
	}

	public void show() {
		// Visibility is settled here, so parts configured after show() appear only on the next
		// show(), although their text changes at once.
		setLayout();
		dialog.show();
	}
}
