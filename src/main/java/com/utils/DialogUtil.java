/*
 * Static helpers that show two kinds of AlertDialog with a custom layout: a confirm dialog with
 * two buttons and a notice with one button. The short overloads fill in default titles, labels,
 * cancel flags and listeners, then pass everything to the two full methods. Both full methods
 * inflate a layout, fill the title and the HTML message, and set each button to dismiss the dialog
 * before calling its listener. They then size the window to the screen width minus a 52dp margin,
 * make its background transparent, and install the layout after the dialog is shown. Any exception
 * is printed and swallowed.
 */
package com.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.admin.frameworks.R;

public final class DialogUtil {

	public static int gravity =Gravity.CENTER;

	private static boolean isShow;

	/**
	 * Shared confirm dialog, reused across calls while the same context is passed.
	 */
	private static AlertDialog mDialog;

	/**
	 * The context mDialog was built with. A different instance, compared by identity, forces a new
	 * dialog.
	 */
	private static Context mDialogContext;

	private static AlertDialog mDialog2;


	public static  void showSingleBtnDialog(Context mContext,String diaCon){
		showSingleBtnDialog(mContext,null,diaCon,true);
	}
	public static void showSingleBtnDialog(Context mContext,String diaCon,OnButtonConfirmListener buttonEventListener){
		// A null title and null button label make the full method use its default title and label.
		showSingleBtnDialog(mContext,null,diaCon,null,buttonEventListener);
	}
	public static void showSingleBtnDialog(Context mContext, String diatitle, String diaCon, String diabBtnText, OnButtonConfirmListener buttonEventListener){
		showSingleBtnDialog(mContext,diatitle,diaCon,diabBtnText,true,buttonEventListener);
	}


	public static  void showSingleBtnDialog(Context mContext,String diatitle, String diaCon,boolean isCanCancel){
		// No listener is passed, so the button only dismisses the dialog.
		showSingleBtnDialog(mContext,diatitle,diaCon,"确定",isCanCancel,null);
	}
	public static final void showConfirmDialog(Context mContext,String diatitle, String diaCon){
		showConfirmDialog(mContext,diatitle,diaCon,"确定","取消",true,null);
	}
	public static final void showConfirmDialog(Context mContext,String diatitle, String diaCon,OnButtonEventListener buttonEventListener){
		// Not cancelable, so the user has to pick one of the two buttons to close the dialog.
		showConfirmDialog(mContext,diatitle,diaCon,"确定","取消",false,buttonEventListener);
	}
	/**
	 * Reuses one shared dialog across calls from the same context. Cancelable and touch-outside
	 * flags are applied on every call.
	 */
	public static final void showConfirmDialog(final Context context,String diatitle,String diaCon,String diaConfimBtnText,String diacancleBtnText,boolean isTouchCancel, final OnButtonEventListener buttonEventListener){
		try {
			// The dialog is shown as soon as it is created, because AlertDialog installs its own
			// content on first show. setContentView later replaces that content.
			if (mDialog == null || mDialogContext != context){
				mDialog = new AlertDialog.Builder(context).create();
				mDialogContext = context;
				mDialog.show();
			}
			// Both flags come from one parameter and are applied on every call, so a reused dialog
			// takes the new setting.
			mDialog.setCanceledOnTouchOutside(isTouchCancel);
			mDialog.setCancelable(isTouchCancel);
			// A reused dialog may have been dismissed since the last call, so it is shown again
			// here.
			if (!mDialog.isShowing()) {
				mDialog.show();
			}
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A fresh layout is inflated on every call. It replaces the previous content, and with
			// it the previous listeners.
			LinearLayout layout = (LinearLayout) inflater.inflate(
					R.layout.item_dialog_comfirm_layout, null);
			TextView tvTitle = (TextView) layout.findViewById(R.id.tv_Title);
			// An empty title hides the title view instead of falling back to a default.
			if(!StringUtils.isEmpty(diatitle)){
				tvTitle.setVisibility(View.VISIBLE);
				tvTitle.setText(diatitle);
			}else {
				tvTitle.setVisibility(View.GONE);
			}
			TextView tvMsg = (TextView) layout.findViewById(R.id.tv_Msg);
			tvMsg.setText(Html.fromHtml(diaCon));
			final Button btnConfirm = (Button) layout.findViewById(R.id.btn_Confirm);
			// An empty label hides its button. For example, an empty cancel label leaves a confirm
			// dialog with only one button.
			if(!TextUtils.isEmpty(diaConfimBtnText)){
				btnConfirm.setVisibility(View.VISIBLE);
				btnConfirm.setText(diaConfimBtnText);
			}else {
				btnConfirm.setVisibility(View.GONE);
			}
			btnConfirm.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The dialog is dismissed before the listener runs, so a listener that opens
					// this dialog again finds it closed.
					mDialog.dismiss();
					if(buttonEventListener!=null){
						buttonEventListener.onConfirm();
					}
				}
			});

			Button cancleBtn = (Button) layout.findViewById(R.id.btn_Cancel);
			if(!TextUtils.isEmpty(diacancleBtnText)){
				cancleBtn.setVisibility(View.VISIBLE);
				cancleBtn.setText(diacancleBtnText);
			}else {
				cancleBtn.setVisibility(View.GONE);
			}
			cancleBtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					mDialog.dismiss();
					if(buttonEventListener!=null){
						buttonEventListener.onCancel();
					}
				}
			});
			int screenWidth = ScreenUtils.getScreenWidth(context);
			// Width is screen width minus 52dp. For example, if dip2px gives 156px at density 3, a
			// 1080px-wide screen gets a 924px dialog. The height wraps the content.
			mDialog.getWindow().setLayout(screenWidth-DensityUtils.dip2px(context,52),ViewGroup.LayoutParams.WRAP_CONTENT);
			// The transparent window background lets the inflated layout's own background show.
			mDialog.getWindow().setBackgroundDrawableResource(com.kernal.bankCard_sdk.R.color.transparent);
			mDialog.getWindow().setContentView(layout);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static final void showSingleBtnDialog(final Context context,String diatitle,String diaCon,String diaConfimBtnText,boolean isTouchCancel,final OnButtonConfirmListener buttonEventListener){
		try {
			// Unlike the confirm dialog, a new dialog is built on every call and stored in
			// mDialog2.
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			mDialog2 = builder.create();
			mDialog2.setCanceledOnTouchOutside(isTouchCancel);
			mDialog2.setCancelable(isTouchCancel);
			mDialog2.show();
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
				builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog) {
						isShow = false;
					}
				});
			}
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			LinearLayout layout = (LinearLayout) inflater.inflate(
					R.layout.item_dialog_single_btn_layout, null);
			TextView tvTitle = (TextView) layout.findViewById(R.id.tv_Title);
			// An empty title falls back to a default title rather than hiding the view.
			if(!StringUtils.isEmpty(diatitle)){
				tvTitle.setText(diatitle);
			}else {
				tvTitle.setText("温馨提示");
			}
			TextView tvMsg = (TextView) layout.findViewById(R.id.tv_Msg);
			tvMsg.setText(Html.fromHtml(diaCon));
			final Button btnConfirm = (Button) layout.findViewById(R.id.btn_Confirm);
			// An empty or null label falls back to the default button label.
			if(!TextUtils.isEmpty(diaConfimBtnText)){
				btnConfirm.setText(diaConfimBtnText);
			}else {
				btnConfirm.setText("确定");
			}
			btnConfirm.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					mDialog2.dismiss();
					if(buttonEventListener!=null){
						buttonEventListener.onBtnConfirm();
					}
				}
			});
			int screenWidth = ScreenUtils.getScreenWidth(context);
			mDialog2.getWindow().setLayout(screenWidth-DensityUtils.dip2px(context,52),ViewGroup.LayoutParams.WRAP_CONTENT);
			mDialog2.getWindow().setBackgroundDrawableResource(com.kernal.bankCard_sdk.R.color.transparent);
			mDialog2.getWindow().setContentView(layout);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Callback for the single button of the notice dialog. It runs after the dismiss.
	 */
	public interface OnButtonConfirmListener{
		void onBtnConfirm();
	}
	/**
	 * Callbacks for the confirm dialog's two buttons. Each runs after the dialog is dismissed.
	 */
	public interface OnButtonEventListener{
		void onCancel();
		void onConfirm();
	}

	public interface OnChangeBankCardButtonEventListener{
		void onChange();
	}
}
