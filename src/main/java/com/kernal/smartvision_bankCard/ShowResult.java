/*
 * Shows the outcome of a bank card scan and lets the user correct the recognised number before
 * looking up the card's bank details. onCreate reads the scan result from the Intent extras and
 * calls findView to size and place every view from the screen dimensions. In number mode (Success
 * 2), hiddenView spreads the digit groups over up to five fields. In image mode (Success 3), a
 * cropped photo is shown above a single free-entry field. Edits in number mode reach setBankInfo
 * through afterTextChanged, and setBankInfo fills the bank, card and date labels from
 * BankCardRecogUtils.getBankInfo.
 */
package com.kernal.smartvision_bankCard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.kernal.bankCard_sdk.R;
import com.kernal.bankcard.BankCardRecogUtils;
import com.kernal.bankcard.camera.BankCardEditTextWatcher;
import com.kernal.bankcard.utils.AppManager;

import java.io.File;
import java.util.Arrays;

/**
 * Registers itself as the TextWatcher of all five number fields, so one afterTextChanged handles
 * edits to any of them.
 */
public class ShowResult extends Activity implements TextWatcher {

	/**
	 * 控件
	 */
	private ImageView wordShow, showbitmap;
	private EditText num1Show, num2Show, num3Show, num4Show, num5Show;
	private Button okShow;
	private LinearLayout linEdit;
	private TextView surplusTimes;
	//2数字 3bitmap
	private int success;
	private String disResult = "";
	/**
	 * Width and height of the PicNum pixel array, so that array must hold at least 400 × 80 =
	 * 32000 ints or Bitmap.createBitmap throws.
	 */
	private static final int RESULT_BITMAP_OFW = 400;
	private static final int RESULT_BITMAP_OFH = 80;
	/**
	 * Receives the image-mode crop rectangle from the extras, in the order left, top, width,
	 * height.
	 */
	private int[] bitmapCut = new int[4];
	Bitmap bitmap = null;
	private String bitmapPath;
	/**
	 * ARGB pixels of the number strip, turned into a 400×80 bitmap in number mode.
	 */
	private int[] resultBitmapArray;
	/**
	 * Read as a file path: its presence switches findView to the card-shaped image frame, and
	 * onDestroy deletes that file.
	 */
	private String resultAllBitmapArray;
	/**
	 * 适配
	 */
	private int height;
	/**
	 * Screen size in pixels, filled by findView; findView and every later layout call scale from
	 * these values.
	 */
	private int width;
	/**
	 * Passed unchanged to getBankInfo with each lookup.
	 */
	private String devcode = "";

	/**
	 * Base text size in pixels, half of about 6.7% of the screen height; the number fields use it
	 * directly and the labels use fractions of it, so findView must run before hiddenView or
	 * setBankInfo.
	 */
	private int editTextSize;
	
	private TextView bankCodeView,bankNameView,cardNameView,cardTypeView,cardDateView;
	/**
	 * Appended to the date label only when a lookup finds the card.
	 */
	private String resultDate;
	

	/**
	 * Reads the scan result, builds the layout for the given mode, then fills it; the mode
	 * branches depend on findView having set width, height and editTextSize first.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or the framework throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.activity_show_result_bankcard);
		Intent intent = getIntent();
		resultBitmapArray = intent.getIntArrayExtra("PicNum");
		resultAllBitmapArray = intent.getStringExtra("PicFull");
		String resultNumber = intent.getStringExtra("CardNum");
		resultDate = intent.getStringExtra("CardDate");
		success = intent.getIntExtra("Success", 0);
		devcode = intent.getStringExtra("devcode");
		// findView wires the TextWatchers. Because success is already set, filling the fields
		// below triggers afterTextChanged in number mode.
		findView(success);
		// Runs after this screen's layout is built and before the scan data is shown.
		AppManager.getAppManager().finishAllActivity();
		if (success == 2) {
			if (null != resultNumber) {
				// Groups are split on single spaces. The array is also kept in the temp field, so
				// afterTextChanged knows how many groups were recognised.
				temp = resultNumber.split(" ");
				hiddenView(temp.length, temp);
				// In number mode the OK button sits below the expiry date label.
				buttonLayoutSetup(width, cardDateView);
			}
			if (null != resultBitmapArray) {
				// The strip is shown at its native 400×80 size and scaled by the ImageView, whose
				// frame findView gave the same 5:1 ratio.
				Bitmap bit = Bitmap.createBitmap(resultBitmapArray,
						RESULT_BITMAP_OFW, RESULT_BITMAP_OFH, Bitmap.Config.ARGB_8888);
				showbitmap.setImageBitmap(bit);
			}
		} else if (success == 3) {
			bitmapPath = intent.getStringExtra("Path");
			// Missing crop extras default to -1, which makes the crop below throw.
			int l = intent.getIntExtra("l", -1);
			int t = intent.getIntExtra("t", -1);
			int w = intent.getIntExtra("w", -1);
			int h = intent.getIntExtra("h", -1);
			bitmapCut[0] = l;
			bitmapCut[1] = t;
			bitmapCut[2] = w;
			bitmapCut[3] = h;
			
			try {
				bitmap = BitmapFactory.decodeFile(bitmapPath);
				// If decoding works but the crop throws, bitmap keeps the whole decoded image,
				// which is then shown uncropped. If decodeFile returns null, the crop throws and
				// nothing is shown.
				bitmap = Bitmap.createBitmap(bitmap, l, t, w, h);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (bitmap != null) {
				showbitmap.setImageBitmap(bitmap);
			}
			// In image mode the button sits below the card type label, because the date label may
			// be hidden here.
			buttonLayoutSetup(width, cardTypeView);
			
		}
	}

	/**
	 * The action is not checked, so both the press and release of Enter or Back re-anchor the
	 * button, drop focus and hide the keyboard. The event is still passed on, so Back keeps its
	 * normal effect.
	 */
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER
				|| event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			buttonLayoutSetup(width, cardDateView);
			linEdit.clearFocus();
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(linEdit.getWindowToken(), 0);
		}
		return super.dispatchKeyEvent(event);
	}

	private void findView(int mode) {

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		width = dm.widthPixels;
		height = dm.heightPixels;
		boolean baoheGlass=false; 
		// Detects a 4:3 portrait screen. For example, 768×1024 gives 1024·3 = 3072 = 768·4. Only
		// the number-mode field margin uses this flag.
		if(height*3==width*4){
			baoheGlass=true;
		}
		

		wordShow = (ImageView) findViewById(R.id.word_show);
		showbitmap = (ImageView) findViewById(R.id.showbitmap);

		num1Show = (EditText) findViewById(R.id.num1_show);
		BankCardEditTextWatcher etLen = new BankCardEditTextWatcher(
				num1Show, this);
		num1Show.addTextChangedListener(etLen);
		num2Show = (EditText) findViewById(R.id.num2_show);
		num3Show = (EditText) findViewById(R.id.num3_show);
		num4Show = (EditText) findViewById(R.id.num4_show);
		num5Show = (EditText) findViewById(R.id.num5_show);
		linEdit = (LinearLayout) findViewById(R.id.lin_edit);

		surplusTimes = (TextView) findViewById(R.id.surplusTimes);	
		
		bankNameView = (TextView) findViewById(R.id.bank_name_view);
		bankCodeView = (TextView) findViewById(R.id.bank_code_view);
		cardNameView = (TextView) findViewById(R.id.card_name_view);
		cardTypeView = (TextView) findViewById(R.id.card_type_view);
		cardDateView = (TextView) findViewById(R.id.card_date_view);
		
		okShow = (Button) findViewById(R.id.OK_show);



		// On a 1280 px tall screen, 1280·0.066796875 = 85.5 gives 85, so editTextSize = 85/2 = 42
		// after integer division.
		int previewScaleValue = (int) (height * 0.066796875);
		int sideLength = previewScaleValue * 1;
		android.widget.RelativeLayout.LayoutParams param = new android.widget.RelativeLayout.LayoutParams(
				previewScaleValue, sideLength);
		this.editTextSize = sideLength / 2;
		// Sizes the caption image above the picture. On a 1280 px screen, number mode gives 383×31
		// at margins 246 top and 60 left.
		if (mode == 2) {
			previewScaleValue = (int) (height * 0.299609375);
			param = new android.widget.RelativeLayout.LayoutParams(
					previewScaleValue, (int) (previewScaleValue * 0.08213820078226858));
			param.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			param.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			param.topMargin = (int) (height * 0.1921875);
			param.leftMargin = (int) (height * 0.047265625);
			wordShow.setLayoutParams(param);
		} else if (mode == 3) {
			wordShow.setBackgroundResource(R.drawable.please_word);
			previewScaleValue = (int) (height * 0.17421875);
			param = new android.widget.RelativeLayout.LayoutParams(
					previewScaleValue, (int) (previewScaleValue * 0.1412556053811659));
			param.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			param.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			param.topMargin = (int) (height * 0.1921875);
			param.leftMargin = (int) (height * 0.047265625);
			wordShow.setLayoutParams(param);
			num1Show.setBackgroundResource(R.drawable.edit_bg);
			num1Show.setTextColor(Color.BLACK);
		}

		// A number strip without a full photo fills the screen width at a 5:1 ratio. Any mode with
		// a full photo, and image mode, get a centred frame about 84% wide at the 1.58577
		// width-to-height ratio.
		if (mode == 2 && null == resultAllBitmapArray) {
			previewScaleValue = width * 1;
			param = new android.widget.RelativeLayout.LayoutParams(
					previewScaleValue, (int) (previewScaleValue * 0.2));
			param.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			param.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			param.topMargin = (int) (height * 0.23828125);
			showbitmap.setLayoutParams(param);
		} else if (mode == 3 || null != resultAllBitmapArray) {
			previewScaleValue = (int) (width * 0.8388888888888889);
			param = new android.widget.RelativeLayout.LayoutParams(
					previewScaleValue, (int) (previewScaleValue / 1.58577));
			param.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			param.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			param.topMargin = (int) (height * 0.23984375);
			showbitmap.setLayoutParams(param);
		}

		// The field row's top margin is 38.75% of the height, or 48.75% on 4:3 screens. It is
		// pushed to 55.75% when the taller card-ratio frame is shown above it.
		if (mode == 2) { //卡号
			previewScaleValue = width * 1;
			param = new android.widget.RelativeLayout.LayoutParams(
					previewScaleValue,
					LayoutParams.WRAP_CONTENT);
			param.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			param.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			if(baoheGlass){
				param.topMargin =(int) (height*0.4875);
			}else{
				param.topMargin =(int) (height*0.3875);
			}
			if (null != resultAllBitmapArray) {
				param.topMargin = (int) (height*0.5575);
			}
			linEdit.setLayoutParams(param);
		} else if (mode == 3) {
			previewScaleValue = (int) (width * 0.8388888888888889);
			param = new android.widget.RelativeLayout.LayoutParams(
					previewScaleValue, LayoutParams.WRAP_CONTENT);
			param.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			param.addRule(RelativeLayout.BELOW, R.id.showbitmap);
			param.topMargin = (int) (height * 0.0234375);
			linEdit.setLayoutParams(param);
			num2Show.setVisibility(View.GONE);
			num3Show.setVisibility(View.GONE);
			num4Show.setVisibility(View.GONE);
			num5Show.setVisibility(View.GONE);
			previewScaleValue = (int) (width * 0.8388888888888889);
			LinearLayout.LayoutParams pa = new LinearLayout.LayoutParams(
					previewScaleValue, LayoutParams.WRAP_CONTENT);
			// Image mode keeps only the first field and caps it at 23 characters.
			// DigitsKeyListener(false, true) accepts digits and a decimal point but no sign.
			num1Show.setFilters(new InputFilter[] { new InputFilter.LengthFilter(23)});
			num1Show.setGravity(Gravity.CENTER);
			num1Show.setKeyListener(new DigitsKeyListener(false, true));
			num1Show.setHint(R.string.card_num_hint);
			num1Show.setLayoutParams(pa);
		}
		
		//surplus times
		param = new android.widget.RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		// The counter text sits under the OK button, with margin and size tied to editTextSize: 14
		// px and 28 px when editTextSize is 42.
		param.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
		param.addRule(RelativeLayout.BELOW,R.id.OK_show);
		param.topMargin=editTextSize/3;
		surplusTimes.setLayoutParams(param);
		surplusTimes.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize*2/3);
		
		//bankNameView
		param = new android.widget.RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		// The labels hang in a column under the field row, starting at 30% of the width. Each is
		// sized at 0.65 of editTextSize, which is 27 px when editTextSize is 42.
		param.addRule(RelativeLayout.BELOW,R.id.lin_edit);
		param.leftMargin = (int) (width*0.3);
		bankNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(editTextSize*0.65));
		bankNameView.setLayoutParams(param);	
		
		//bankCodeView
		param = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		param.addRule(RelativeLayout.ALIGN_LEFT,R.id.bank_name_view);
		param.addRule(RelativeLayout.BELOW,R.id.bank_name_view);
		bankCodeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(editTextSize*0.65));
		bankCodeView.setLayoutParams(param);
		
		//cardNameView
		param = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		param.addRule(RelativeLayout.ALIGN_LEFT,R.id.bank_name_view);
		param.addRule(RelativeLayout.BELOW,R.id.bank_code_view);
		cardNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(editTextSize*0.65));
		cardNameView.setLayoutParams(param);
		
		//cardTypeView
		param = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		param.addRule(RelativeLayout.ALIGN_LEFT,R.id.bank_name_view);
		param.addRule(RelativeLayout.BELOW,R.id.card_name_view);
		cardTypeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(editTextSize*0.65));
		cardTypeView.setLayoutParams(param);
		
		//cardDateView
		param = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		param.addRule(RelativeLayout.ALIGN_LEFT,R.id.card_type_view);
		param.addRule(RelativeLayout.BELOW,R.id.card_type_view);
		cardDateView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(editTextSize*0.65));
		cardDateView.setLayoutParams(param);
		
		// num1Show already carries a BankCardEditTextWatcher, so its edits pass through that
		// watcher first and then through this activity.
		num1Show.addTextChangedListener(this);
		num2Show.addTextChangedListener(this);
		num3Show.addTextChangedListener(this);
		num4Show.addTextChangedListener(this);
		num5Show.addTextChangedListener(this);
		okShow.setOnClickListener(new View.OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// Only the image-mode bitmap is held in this field. The number-mode strip bitmap
				// is a local in onCreate and is not recycled here.
				if (bitmap != null && !bitmap.isRecycled()) {
					bitmap.recycle();
					bitmap = null;
				}
				// Returns to MainActivity and closes this screen.
				Intent intent = new Intent(ShowResult.this, MainActivity.class);
				startActivity(intent);
				ShowResult.this.finish();
			}
		});
	}

	
	/**
	 * Same button size as the overload below, but placed under the field row with a top margin of
	 * rule·0.09375. With width 720 the button is 583×89.
	 */
	private void buttonLayoutSetup(int width,int rule){
		int sideLength = (int) (width * 0.8104166666666667);

		RelativeLayout.LayoutParams param = new android.widget.RelativeLayout.LayoutParams(
				sideLength,(int)(sideLength * 0.1533847472150814));
		param.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		param.addRule(RelativeLayout.BELOW,R.id.lin_edit);
		param.topMargin = (int) (rule * 0.09375);
		okShow.setLayoutParams(param);
	}

	
	
	/**
	 * Places the 81%-wide OK button directly under the given view with no margin. The view must
	 * have an id, or the BELOW rule cannot resolve.
	 */
	private void buttonLayoutSetup(int width,View anchor){
		int sideLength = (int) (width * 0.8104166666666667);

		RelativeLayout.LayoutParams param = new android.widget.RelativeLayout.LayoutParams(
				sideLength,(int)(sideLength * 0.1533847472150814));
		param.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		param.addRule(RelativeLayout.BELOW,anchor.getId());
		okShow.setLayoutParams(param);
	}
	
	
	/**
	 * The groups split from the CardNum extra, left null in image mode. afterTextChanged reads its
	 * length, and in the one-group case it keeps that length of 1 even after hiddenView re-cuts
	 * the digits.
	 */
	String[] temp = null;

	/*
	 * 隐藏view
	 */
	private void hiddenView(int count, String[] temp) {
		// Fills as many fields as there are groups and hides the rest. The default branch takes
		// five or more groups and shows only the first five. Each setText here already fires
		// afterTextChanged, so lookups also run on partly filled numbers before the explicit
		// setBankInfo call.
		switch (count) {
		case 1:
			// A single unspaced group is re-cut into groups of 4 from at most its first 19
			// characters, and anything after the 19th is not carried over. For example,
			// "6222021234567890123" becomes "6222 0212 3456 7890 123".
			char[] ca = temp[0].toCharArray();
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < ca.length && i < 19; i++) {
				if (i > 0 && i % 4 == 0) {
					sb.append(' ');
				}
				sb.append(ca[i]);
			}
			String[] d = sb.toString().split(" ");
			// The recursive call lands in the branch matching the number of re-cut groups and
			// fills that many fields.
			if (d.length > 1) {
				hiddenView(d.length, d);
			}
			break;
		// Each branch sets text, size, weight, colour and background for the fields in use and
		// hides the unused ones.
		case 2:
			num1Show.setText(temp[0]);
			num2Show.setText(temp[1]);

			setBankInfo(temp[0] + temp[1]);

			num1Show.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize);
			num2Show.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize);
			num1Show.setTypeface(Typeface.DEFAULT_BOLD);
			num2Show.setTypeface(Typeface.DEFAULT_BOLD);
			// Each field is capped at the length of its recognised group, so an edit can replace a
			// digit but cannot lengthen that group.
			num1Show.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
					temp[0].length()) });
			num2Show.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
					temp[1].length()) });
			num1Show.setTextColor(Color.BLACK);
			num2Show.setTextColor(Color.BLACK);
			num1Show.setBackgroundResource(R.drawable.edit_bg);
			num2Show.setBackgroundResource(R.drawable.edit_bg);
			num3Show.setVisibility(View.GONE);
			num4Show.setVisibility(View.GONE);
			num5Show.setVisibility(View.GONE);
			break;
		case 3:
			num1Show.setText(temp[0]);
			num2Show.setText(temp[1]);
			num3Show.setText(temp[2]);

			setBankInfo(temp[0] + temp[1] + temp[2]);

			num1Show.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize);
			num2Show.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize);
			num3Show.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize);
			num1Show.setTypeface(Typeface.DEFAULT_BOLD);
			num2Show.setTypeface(Typeface.DEFAULT_BOLD);
			num3Show.setTypeface(Typeface.DEFAULT_BOLD);
			num1Show.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
					temp[0].length()) });
			num2Show.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
					temp[1].length()) });
			num3Show.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
					temp[2].length()) });
			num1Show.setTextColor(Color.BLACK);
			num2Show.setTextColor(Color.BLACK);
			num3Show.setTextColor(Color.BLACK);

			num1Show.setBackgroundResource(R.drawable.edit_bg);
			num2Show.setBackgroundResource(R.drawable.edit_bg);
			num3Show.setBackgroundResource(R.drawable.edit_bg);
			num4Show.setVisibility(View.GONE);
			num5Show.setVisibility(View.GONE);
			break;
		case 4:
			num1Show.setText(temp[0]);
			num2Show.setText(temp[1]);
			num3Show.setText(temp[2]);
			num4Show.setText(temp[3]);

			setBankInfo(temp[0] + temp[1] + temp[2] + temp[3]);

			num1Show.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize);
			num2Show.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize);
			num3Show.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize);
			num4Show.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize);
			num1Show.setTypeface(Typeface.DEFAULT_BOLD);
			num2Show.setTypeface(Typeface.DEFAULT_BOLD);
			num3Show.setTypeface(Typeface.DEFAULT_BOLD);
			num4Show.setTypeface(Typeface.DEFAULT_BOLD);
			num1Show.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
					temp[0].length()) });
			num2Show.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
					temp[1].length()) });
			num3Show.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
					temp[2].length()) });
			num4Show.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
					temp[3].length()) });
			num1Show.setTextColor(Color.BLACK);
			num2Show.setTextColor(Color.BLACK);
			num3Show.setTextColor(Color.BLACK);
			num4Show.setTextColor(Color.BLACK);
			num1Show.setBackgroundResource(R.drawable.edit_bg);
			num2Show.setBackgroundResource(R.drawable.edit_bg);
			num3Show.setBackgroundResource(R.drawable.edit_bg);
			num4Show.setBackgroundResource(R.drawable.edit_bg);
			num5Show.setVisibility(View.GONE);
			break;

		// Also taken for an empty array, in which case temp[0] throws.
		default:
			num1Show.setText(temp[0]);
			num2Show.setText(temp[1]);
			num3Show.setText(temp[2]);
			num4Show.setText(temp[3]);
			num5Show.setText(temp[4]);

			setBankInfo(temp[0] + temp[1] + temp[2] + temp[3] + temp[4]);

			num1Show.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize);
			num2Show.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize);
			num3Show.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize);
			num4Show.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize);
			num5Show.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize);
			num1Show.setTypeface(Typeface.DEFAULT_BOLD);
			num2Show.setTypeface(Typeface.DEFAULT_BOLD);
			num3Show.setTypeface(Typeface.DEFAULT_BOLD);
			num4Show.setTypeface(Typeface.DEFAULT_BOLD);
			num5Show.setTypeface(Typeface.DEFAULT_BOLD);
			num1Show.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
					temp[0].length()) });
			num2Show.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
					temp[1].length()) });
			num3Show.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
					temp[2].length()) });
			num4Show.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
					temp[3].length()) });
			num5Show.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
					temp[4].length()) });
			num1Show.setTextColor(Color.BLACK);
			num2Show.setTextColor(Color.BLACK);
			num3Show.setTextColor(Color.BLACK);
			num4Show.setTextColor(Color.BLACK);
			num5Show.setTextColor(Color.BLACK);
			num1Show.setBackgroundResource(R.drawable.edit_bg);
			num2Show.setBackgroundResource(R.drawable.edit_bg);
			num3Show.setBackgroundResource(R.drawable.edit_bg);
			num4Show.setBackgroundResource(R.drawable.edit_bg);
			num5Show.setBackgroundResource(R.drawable.edit_bg);
			break;
		}
		// disResult collects the groups of this call. In the one-group case the recursive call
		// adds the re-cut groups and the original string is then added again.
		for (int i = 0; i < temp.length; i++) {
			disResult += temp[i];
		}
	}

	/**
	 * 查询银行卡信息
	 * @param cardNum
	 */
    public void setBankInfo(String cardNum) {
    	// Builds the number from the text of all five fields, including hidden ones, rather than
    	// from the argument, so what the lookup sees is whatever the fields currently hold.
    	StringBuffer sb = new StringBuffer();  
    	sb.append(""+num1Show.getText()+num2Show.getText()+num3Show.getText()+num4Show.getText()+num5Show.getText());
    	String id = null;  
        // Spaces are deleted during the scan. id is set inside the loop, so it stays null only
        // when all five fields are empty.
        for (int i = 0; i < sb.length(); i++) {  
            if (sb.charAt(i) == ' ') {  
                sb.deleteCharAt(i);  
            }
            id =sb.toString();
        } 
        // An empty concatenation clears four labels and leaves the date label unchanged.
        if(null!=id){
        	if(null!=id&&!"".equals(id)){
        		BankCardRecogUtils utils = new BankCardRecogUtils(this);
                // A fresh BankCardRecogUtils is made on every call, so each keystroke in number
                // mode costs one lookup.
                String[] info = utils.getBankInfo(devcode, id);// info:  0银行名称 1卡名称  2银行代码  3卡类型
                for (int i = 0; i < info.length; i++) {
					System.out.println("results:"+info[i]);
				}
                String bankName = null, bankCode = null, cardName = null, cardType = null,cardDate=null;
                // A lone space in the first slot means the card was not found. The bank-name label
                // shows the unknown-card text, centred under the fields, and in image mode the
                // date label is hidden.
                if (" ".equals(info[0])) {
                    bankName = this.getResources().getString(R.string.unknow_card_type);
                    RelativeLayout.LayoutParams lp6 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT);
					lp6.addRule(RelativeLayout.BELOW, R.id.lin_edit);
					lp6.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
					bankNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(editTextSize*0.65));
					bankNameView.setLayoutParams(lp6);
					if(success==3){
						cardDateView.setVisibility(View.GONE);
					}
                } else if (!"-1".equals(info[0])) {
                    // For a known card the four results are shown in the order bank name 0, bank
                    // code 2, card name 1, card type 3, each after its localised label. The date
                    // comes from the CardDate extra.
                    bankName = this.getResources().getString(R.string.bank_name)+" "+info[0];
                    bankCode = this.getResources().getString(R.string.bank_code)+" "+info[2];
                    cardName = this.getResources().getString(R.string.card_name)+" "+info[1];
                    cardType = this.getResources().getString(R.string.card_type)+" "+info[3];
                    cardDate = this.getResources().getString(R.string.card_date)+" "+resultDate;
                } else{
                	// A "-1" result shows the second element as a Toast and leaves every label
                	// value null.
                	Toast toast =Toast.makeText(this, info[1], Toast.LENGTH_LONG);
					toast.show();
					if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
						VdsAgent.showToast(toast);
					}
                }
                
                Log.i("TAG",Arrays.toString(info));
                // All five labels are always rewritten, so a null value clears any text left over
                // from an earlier lookup.
                bankCodeView.setText(bankCode);
                bankNameView.setText(bankName);
                cardNameView.setText(cardName);
                cardTypeView.setText(cardType);
                cardDateView.setText(cardDate);
        	}
        }else{
        	bankNameView.setText("");
    		bankCodeView.setText("");
    		cardNameView.setText("");
    		cardTypeView.setText("");
        }
        
    }
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The full-photo file is deleted only when the activity is destroyed, so it survives
		// configuration changes and backgrounding.
		if (null != resultAllBitmapArray) {
			File f = new File(resultAllBitmapArray);
			if (f.exists()) {
				f.delete();
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		// Lookups on edit run only in number mode, so typing in the single image-mode field never
		// calls setBankInfo from here.
		if (success == 2) {
			// The branch is picked from the number of originally recognised groups. setBankInfo
			// rebuilds the number from all five fields anyway, so every branch ends in the same
			// lookup.
			switch (temp == null ? 0 : temp.length) {
			case 1:
				setBankInfo(num1Show.getText().toString());
				break;
			case 2:
				setBankInfo(num1Show.getText().toString()
						+ num2Show.getText().toString());
				break;
			case 3:
				setBankInfo(num1Show.getText().toString()
						+ num2Show.getText().toString()
						+ num3Show.getText().toString());
				break;
			case 4:
				setBankInfo(num1Show.getText().toString()
						+ num2Show.getText().toString()
						+ num3Show.getText().toString()
						+ num4Show.getText().toString());
				break;
			default:
				setBankInfo(num1Show.getText().toString()
						+ num2Show.getText().toString()
						+ num3Show.getText().toString()
						+ num4Show.getText().toString()
						+ num5Show.getText().toString());
				break;
			}
		}
	}

}
