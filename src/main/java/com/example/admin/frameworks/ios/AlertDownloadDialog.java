/*
 * Wraps a Dialog that shows a title, a progress bar and an optional positive button. Callers must
 * call builder() first, because it inflates the layout and creates the dialog that every other
 * method uses. setTitle and setPositiveButton only fill in text and record flags; setLayout
 * applies those flags to visibility when show() runs. setProgress can be called while the dialog
 * is open to move the bar.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class AlertDownloadDialog {
	private Context context;
	private Dialog dialog;
	private LinearLayout lLayout_bg;
	private TextView txt_title;
	private ProgressBar progress;
	private Button btn_pos;
	private ImageView iv_line;
	private Display display;
	private boolean showTitle = false;
	private boolean showPosBtn = false;

	public AlertDownloadDialog(Context context) {
		this.context = context;
		// The default display is read once and used only for the width calculation in builder().
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
	}

	/**
	 * Title, button and divider start hidden, and setLayout reveals them on show().
	 */
	public AlertDownloadDialog builder() {
		// 获取Dialog布局
		View view = LayoutInflater.from(context).inflate(
				R.layout.view_alertdialog_download, null);

		// 获取自定义Dialog布局中的控件
		lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
		txt_title = (TextView) view.findViewById(R.id.txt_title);
		txt_title.setVisibility(View.GONE);

		progress = (ProgressBar) view.findViewById(R.id.progress);

		btn_pos = (Button) view.findViewById(R.id.btn_pos);
		btn_pos.setVisibility(View.GONE);
		iv_line = (ImageView) view.findViewById(R.id.line_iv);
		iv_line.setVisibility(View.GONE);

		// 定义Dialog布局和参数
		dialog = new Dialog(context, R.style.AlertDialogStyle);
		dialog.setContentView(view);

		// 调整dialog背景大小
		lLayout_bg
				.setLayoutParams(new FrameLayout.LayoutParams(
						(int) (display.getWidth() * 0.70),
						FrameLayout.LayoutParams.WRAP_CONTENT));

		return this;
	}

	public AlertDownloadDialog setTitle(String title) {
		showTitle = true;
		// A null or empty title falls back to the default text, but showTitle is set either way.
		if (TextUtils.isEmpty(title)) {
			txt_title.setText("提示");
		} else {
			txt_title.setText(title);
		}
		return this;
	}

	public AlertDownloadDialog setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
		return this;
	}

	public AlertDownloadDialog setPositiveButton(String text,
			final View.OnClickListener listener) {
		showPosBtn = true;
		// Unlike setTitle, only the exact empty string gets the default label; any other value,
		// including null, is passed straight to setText.
		if ("".equals(text)) {
			btn_pos.setText("确定");
		} else {
			btn_pos.setText(text);
		}
		btn_pos.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// The caller's listener is optional, and the dialog is dismissed after it runs
				// whether or not a listener was given.
				if (listener != null)
					listener.onClick(v);
				dialog.dismiss();
			}
		});

		return this;
	}

	private void setLayout() {
		// The title is shown in every case: if setTitle was never called, it displays the default
		// text.
		if (!showTitle) {
			txt_title.setText("提示");
			txt_title.setVisibility(View.VISIBLE);
		}

		if (showTitle) {
			txt_title.setVisibility(View.VISIBLE);
		}

		// The divider line is shown only when there is a button, so a dialog without a button has
		// no dangling line.
		if (showPosBtn) {
			iv_line.setVisibility(View.VISIBLE);
			btn_pos.setVisibility(View.VISIBLE);
		} else {
			iv_line.setVisibility(View.GONE);
			btn_pos.setVisibility(View.GONE);
		}
	}

	public void show() {
		setLayout();
		dialog.show();
		// After the real show, the analytics agent is told about the dialog when it recognises
		// Dialog.show.
		if (VdsAgent.isRightClass("android/app/Dialog", "show", "()V", "android/app/Dialog")) {
			VdsAgent.showDialog(dialog);
		}
	}
	
	public void dismiss() {
		dialog.dismiss();
	}

	public void setProgress(int pro) {
		progress.setProgress(pro);
	}
}
